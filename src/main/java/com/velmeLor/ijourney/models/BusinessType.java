/*
 * Parcelable business entry with an id and a name, passed between components through a Parcel.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One business of an area, e.g. "用车", "接送机" or "包车"; name picks the booking tab.
 */
public class BusinessType implements Parcelable {
    public String id;
    public String name;

    /**
     * Reads fields in the same order writeToParcel writes them, id then name. Changing either
     * method's order without the other swaps the values.
     */
    protected BusinessType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<BusinessType> CREATOR = new Creator<BusinessType>() {
        @Override
        public BusinessType createFromParcel(Parcel in) {
            return new BusinessType(in);
        }

        @Override
        public BusinessType[] newArray(int size) {
            return new BusinessType[size];
        }
    };
}
