/*
 * Holds the fields of one estimate request, filled only through setters. Coordinates and the time
 * are kept as strings, exactly as the caller formats them.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 预估价参数
 */
public class EstimateInfoBean {
    private String appointAddress;
    private String destinationAddress;
    private String appointLat;
    private String appointLong;
    private String areaId;
    private String businessId;
    private String sysServiceTypeId;
    private String destinationLat;
    private String destinationLong;
    /**
     * An int, so if setType is never called it is sent as 0, not left out.
     */
    private int type;
    private String useVehicleTime;

    /**
     * Any string setter not called leaves its field null.
     */
    public void setAppointAddress(String appointAddress) {
        this.appointAddress = appointAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    /**
     * Latitude and longitude are separate strings; the caller sets both sides so that each point
     * is complete.
     */
    public void setAppointLat(String appointLat) {
        this.appointLat = appointLat;
    }

    public void setAppointLong(String appointLong) {
        this.appointLong = appointLong;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setSysServiceTypeId(String sysServiceTypeId) {
        this.sysServiceTypeId = sysServiceTypeId;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLong(String destinationLong) {
        this.destinationLong = destinationLong;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseVehicleTime(String useVehicleTime) {
        this.useVehicleTime = useVehicleTime;
    }
}
