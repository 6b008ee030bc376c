/*
 * Groups a business id, city code, coordinate, passenger id, use time and vehicle model id as a
 * Serializable holder; the constructor sets all seven, and the setters overwrite them with no
 * check.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class StewardBean implements Serializable {
    private String businessId;
    private String cityCode;
    /**
     * These are boxed Doubles, so latitude and longitude can be null; unboxing a null into a
     * double throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String passengerId;
    private String useVehicleTime;
    private String vehicleModelId;

    /**
     * Arguments are positional: five Strings and two adjacent Doubles. Swapping latitude and
     * longitude, or two of the Strings, still compiles and silently stores the wrong values.
     */
    public StewardBean(String businessId, String cityCode, Double latitude, Double longitude, String passengerId, String useVehicleTime, String vehicleModelId) {
        this.businessId = businessId;
        this.cityCode = cityCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.passengerId = passengerId;
        this.useVehicleTime = useVehicleTime;
        this.vehicleModelId = vehicleModelId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * useVehicleTime is kept as the string passed, unparsed.
     */
    public String getUseVehicleTime() {
        return useVehicleTime;
    }

    public void setUseVehicleTime(String useVehicleTime) {
        this.useVehicleTime = useVehicleTime;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
