/*
 * Serializable record of 25 values, 18 Strings, 4 boxed Doubles and 3 ints, read and written only
 * through getter and setter pairs. With no explicit constructor, Strings and Doubles start null
 * and ints start 0. Every setter stores its argument as given, with no checks or derived values.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class EconomyCarSelectionBean implements Serializable {
    /**
     * appointName and destinationName are stored apart from StartName and EndName; setting one
     * pair leaves the other untouched, so a caller that needs both must set each.
     */
    private String appointName;
    private String destinationName;
    private int serviceTypeCode;
    /**
     * OrderType, StartName and EndName begin with a capital, so their setters assign without this.
     * because the lower-case parameter is a different identifier; code that looks fields up by
     * name must use the capitalized spelling.
     */
    private int OrderType;
    /**
     * flightNo, flightToSky, flightToGround and flight are four independent Strings with no
     * enforced format; the class never fills one from another.
     */
    private String flightNo;
    private String flightToSky;
    private String flightToGround;
    private String flight;
    private String serviceTypeName;
    private String appointCityCode;
    private String appointCityName;
    private String destinationCityCode;
    private String destinationCityName;
    /**
     * Coordinates are boxed Double and start null, so unboxing an unset one into a double throws
     * NullPointerException. CharteredBusBean keeps its appoint coordinates as Strings, so copying
     * across needs conversion.
     */
    private Double appointLat;
    private Double appointLong;
    private Double destinationLat;
    private Double destinationLong;
    private String StartName;
    private String EndName;
    private String areaId;
    /**
     * sysServiceTypeId is a String beside the int serviceTypeCode and the String serviceTypeName;
     * nothing keeps the three consistent.
     */
    private String sysServiceTypeId;
    private String businessId;
    /**
     * type is an int separate from OrderType and serviceTypeCode; if unset, it reads 0.
     */
    private int type;
    /**
     * Raw text; no date or time format is enforced here.
     */
    private String useVehicleTime;
    private String businessName;

    public String getAppointName() {
        return appointName;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public int getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(int serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    /**
     * The bean property named by this getter is orderType, while the backing field is OrderType.
     */
    public int getOrderType() {
        return OrderType;
    }

    /**
     * The parameter orderType and the field OrderType differ only by case, which Java treats as
     * distinct names.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightToSky() {
        return flightToSky;
    }

    public void setFlightToSky(String flightToSky) {
        this.flightToSky = flightToSky;
    }

    public String getFlightToGround() {
        return flightToGround;
    }

    public void setFlightToGround(String flightToGround) {
        this.flightToGround = flightToGround;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getAppointCityCode() {
        return appointCityCode;
    }

    public void setAppointCityCode(String appointCityCode) {
        this.appointCityCode = appointCityCode;
    }

    public String getAppointCityName() {
        return appointCityName;
    }

    public void setAppointCityName(String appointCityName) {
        this.appointCityName = appointCityName;
    }

    public String getDestinationCityCode() {
        return destinationCityCode;
    }

    public void setDestinationCityCode(String destinationCityCode) {
        this.destinationCityCode = destinationCityCode;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    /**
     * Returns the boxed value itself, which is null until set.
     */
    public Double getAppointLat() {
        return appointLat;
    }

    public void setAppointLat(Double appointLat) {
        this.appointLat = appointLat;
    }

    public Double getAppointLong() {
        return appointLong;
    }

    public void setAppointLong(Double appointLong) {
        this.appointLong = appointLong;
    }

    public Double getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(Double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public Double getDestinationLong() {
        return destinationLong;
    }

    public void setDestinationLong(Double destinationLong) {
        this.destinationLong = destinationLong;
    }

    public String getStartName() {
        return StartName;
    }

    public void setStartName(String startName) {
        StartName = startName;
    }

    public String getEndName() {
        return EndName;
    }

    public void setEndName(String endName) {
        EndName = endName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSysServiceTypeId() {
        return sysServiceTypeId;
    }

    public void setSysServiceTypeId(String sysServiceTypeId) {
        this.sysServiceTypeId = sysServiceTypeId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseVehicleTime() {
        return useVehicleTime;
    }

    public void setUseVehicleTime(String useVehicleTime) {
        this.useVehicleTime = useVehicleTime;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
