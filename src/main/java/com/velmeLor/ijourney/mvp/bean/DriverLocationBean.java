/*
 * Parcelable wrapper around a nested DataBean holding a driver's latitude, longitude and heading.
 * The outer object carries only that DataBean through a Parcel. getDriverPosition turns the
 * coordinates into a search-service point for the caller.
 */
package com.velmeLor.ijourney.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Netty 推送的司机实时位置（广播 NEW_ORDER_INFO 传递）
 */
public class DriverLocationBean implements Parcelable {

    public DataBean data;

    protected DriverLocationBean(Parcel in) {
        // readParcelable needs DataBean's class loader to find its CREATOR. A null data written by
        // writeParcelable reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<DriverLocationBean> CREATOR = new Creator<DriverLocationBean>() {
        @Override
        public DriverLocationBean createFromParcel(Parcel in) {
            return new DriverLocationBean(in);
        }

        @Override
        public DriverLocationBean[] newArray(int size) {
            return new DriverLocationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields, so readParcelable can rebuild
        // the right type.
        dest.writeParcelable(data, flags);
    }

    public static class DataBean implements Parcelable {
        public double latitude;
        public double longitude;
        //车头方向（角度）
        private float driverDirection;

        /**
         * Two doubles and then a float, matching the order writeToParcel uses. Reordering one
         * method alone corrupts all three values.
         */
        protected DataBean(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
            driverDirection = in.readFloat();
        }

        /**
         * Android uses this static field to rebuild instances from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        //司机位置
        public LatLonPoint getDriverPosition() {
            // Builds a new LatLonPoint from the current fields on each call, so later field
            // changes are not reflected in an earlier result.
            return new LatLonPoint(latitude, longitude);
        }

        public float getDriverDirection() {
            return driverDirection;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeFloat(driverDirection);
        }
    }
}
