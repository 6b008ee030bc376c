/*
 * Holds one saved address: id, type, detail text, city name and code, and coordinates.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 包车常用地址：type 1 家，2 公司
 */
public class UsualAddressModel implements Serializable {
    private String id;
    private int type;
    private String detail;
    private String cityName;
    private String cityCode;
    /**
     * Latitude and longitude are strings, so they must be parsed before they are used as numbers.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
