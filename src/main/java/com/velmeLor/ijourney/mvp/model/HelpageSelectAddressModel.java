/*
 * Read-only Serializable saved address with an id, a name, full address text, city code and name,
 * and coordinates. The coordinates are primitive doubles, so an absent value reads as 0.0 instead
 * of null.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 助老模式常用地址
 */
public class HelpageSelectAddressModel implements Serializable {
    private String id;
    //备注
    private String name;
    private String address;
    private String cityCode;
    private String cityName;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
