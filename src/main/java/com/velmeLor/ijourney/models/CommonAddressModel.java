/*
 * Parcelable saved address that holds a POI's id, name, detail text and coordinates under a type
 * and an optional id. Instances are built empty, copied from a PoiModel, or rebuilt from a Parcel,
 * and getters expose every field.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved address (type HOME or COMPANY) as /appCommonAddress/list returns it and add/update
 * take it. A null id makes a new address.
 */
public class CommonAddressModel implements Parcelable {
    private String id;
    private String type;
    private String poiId;
    private String name;
    private String detail;
    private double latitude;
    private double longitude;

    /**
     * Leaves every string null and both coordinates 0.0.
     */
    public CommonAddressModel() {
    }

    /**
     * poi and poi.getPoint() must be non-null, or a NullPointerException is thrown. The address
     * text goes into detail, and the coordinates are copied as plain doubles.
     */
    public CommonAddressModel(PoiModel poi, String type, String id) {
        this.id = id;
        this.type = type;
        this.poiId = poi.getPoiId();
        this.name = poi.getName();
        this.detail = poi.getAddress();
        this.latitude = poi.getPoint().getLatitude();
        this.longitude = poi.getPoint().getLongitude();
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Read order must match writeToParcel exactly: five strings (id, type, poiId, name, detail),
     * then latitude and longitude. A new field needs the same position in both methods.
     */
    protected CommonAddressModel(Parcel in) {
        id = in.readString();
        type = in.readString();
        poiId = in.readString();
        name = in.readString();
        detail = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(poiId);
        dest.writeString(name);
        dest.writeString(detail);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<CommonAddressModel> CREATOR = new Creator<CommonAddressModel>() {
        @Override
        public CommonAddressModel createFromParcel(Parcel in) {
            return new CommonAddressModel(in);
        }

        @Override
        public CommonAddressModel[] newArray(int size) {
            return new CommonAddressModel[size];
        }
    };
}
