/*
 * Pairs an AMap PoiItem with one of its SubPoiItem entries so both can travel together through a
 * Parcel. PoiModel's Parcelable constructor unpacks the pair. It takes coordinates, id and title
 * from the sub item, and province, city and district from the parent.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;

public class SubPoiModel implements Parcelable {

    private PoiItem poiItem;
    private SubPoiItem subPoiItem;

    /**
     * Reads the two items in the same order writeToParcel writes them, each with its own class
     * loader so the AMap types can be rebuilt.
     */
    protected SubPoiModel(Parcel in) {
        poiItem = in.readParcelable(PoiItem.class.getClassLoader());
        subPoiItem = in.readParcelable(SubPoiItem.class.getClassLoader());
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public SubPoiItem getSubPoiItem() {
        return subPoiItem;
    }

    public void setSubPoiItem(SubPoiItem subPoiItem) {
        this.subPoiItem = subPoiItem;
    }

    public SubPoiModel(PoiItem poiItem, SubPoiItem subPoiItem) {
        this.poiItem = poiItem;
        this.subPoiItem = subPoiItem;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(poiItem, flags);
        dest.writeParcelable(subPoiItem, flags);
    }

    public static final Creator<SubPoiModel> CREATOR = new Creator<SubPoiModel>() {
        @Override
        public SubPoiModel createFromParcel(Parcel in) {
            return new SubPoiModel(in);
        }

        @Override
        public SubPoiModel[] newArray(int size) {
            return new SubPoiModel[size];
        }
    };
}
