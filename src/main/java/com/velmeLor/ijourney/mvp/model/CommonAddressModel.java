/*
 * Read-only Serializable saved address with a POI id, name, detail text and coordinates. Latitude
 * and longitude are primitive doubles, so a missing value reads as 0.0 rather than null.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 常用地址
 */
public class CommonAddressModel implements Serializable {
    private String poiId;
    private String name;
    private String detail;
    private double latitude;
    private double longitude;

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
}
