/*
 * Parcelable pair of a car type and its price, both held as strings.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car class with its estimated price: type is COMFORTABLE or BUSINESS, value the price in yuan.
 */
public class OrderCarType implements Parcelable {
    public String type;
    public String value;

    /**
     * Stores both strings as given, with no check; value stays a string, so callers parse it to
     * compute with it.
     */
    public OrderCarType(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Reads type before value, the same order writeToParcel writes them; keep the two methods in
     * step.
     */
    protected OrderCarType(Parcel in) {
        type = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<OrderCarType> CREATOR = new Creator<OrderCarType>() {
        @Override
        public OrderCarType createFromParcel(Parcel in) {
            return new OrderCarType(in);
        }

        @Override
        public OrderCarType[] newArray(int size) {
            return new OrderCarType[size];
        }
    };
}
