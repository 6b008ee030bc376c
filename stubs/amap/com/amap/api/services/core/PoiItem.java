// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// PoiItem: one place of amap-places.json (see Places) as searches and reverse geocoding return it,
// with its region names and its sub-POIs (for example an airport's terminals); it travels in Parcels.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.List;

public class PoiItem implements Parcelable {

    final String poiId;
    final LatLonPoint latLonPoint;
    final String title;
    final String snippet;
    /**
     * This stub has no getter for the type code, unlike AMap's PoiItem, which offers
     * getTypeCode(); only Places reads it, from within the package.
     */
    final String typeCode;
    final String provinceName;
    final String cityName;
    final String cityCode;
    final String adName;
    final List<SubPoiItem> subPois;

    /**
     * This constructor is package-private, unlike AMap's public PoiItem(id, point, title,
     * snippet), so code outside the package cannot make a PoiItem here.
     */
    PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String typeCode,
                   String provinceName, String cityName, String cityCode, String adName, List<SubPoiItem> subPois) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.typeCode = typeCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.subPois = subPois;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(adName);
        dest.writeTypedList(subPois);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.createTypedArrayList(SubPoiItem.CREATOR));
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
