/*
 * Pairs a map search PoiItem with a SubPoiItem so both can be written to, and rebuilt from, an
 * Android Parcel as one object.
 */
package com.velmeLor.ijourney.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;

public class SubPoiModel implements Parcelable {

    private PoiItem poiItem;
    private SubPoiItem subPoiItem;
    /**
     * Reads poiItem then subPoiItem, the same order writeToParcel writes them in; swapping either
     * side would misread the parcel.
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
        this.poiItem=poiItem;
        this.subPoiItem=subPoiItem;
    }


    /**
     * Android rebuilds instances through this field, so it must stay public static final and named
     * CREATOR.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null item is written as a null marker and read back as null, so either field may be null
     * after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(poiItem, flags);
        dest.writeParcelable(subPoiItem, flags);
    }
}
