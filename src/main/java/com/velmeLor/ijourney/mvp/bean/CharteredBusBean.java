/*
 * Serializable record of 31 values, 19 Strings and 12 ints, covering location, rider, service and
 * vehicle details. Fields are public and also have getter and setter pairs, so direct assignment
 * and setters write the same storage, and neither path validates anything. Nothing is derived:
 * every value, amounts and counts included, must be worked out by the caller before it is stored.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class CharteredBusBean implements Serializable {

    /**
     * Java serialization stores each field under its name, so renaming or retyping one makes
     * instances serialized beforehand unreadable into this class.
     */
    public String appointAddress;
    public String appointCityCode;
    public String appointCityName;
    /**
     * Latitude and longitude are kept as text, unlike the Double coordinates of
     * EconomyCarSelectionBean, so copying between the two needs an explicit conversion, and
     * parsing these strings can fail on malformed input.
     */
    public String appointLat;
    public String appointLong;
    public String areaId;
    public String businessId;
    public String businessName;
    /**
     * callType, childSeatStatus and destinationType are plain ints with no declared allowed set;
     * an instance from the constructor holds 0 in each until it is set.
     */
    public int callType;
    public int childSeatStatus;
    public int destinationType;
    /**
     * Amounts are ints, so they carry only whole units and cannot hold a value beyond
     * Integer.MAX_VALUE.
     */
    public int estimateAmount;
    /**
     * Held as raw text; no date or time format is enforced, so every producer and consumer must
     * agree on one.
     */
    public String estimateArriveTime;
    /**
     * musicType, waterType and childSeatStatus have the same names and int type as in
     * CustomizationContentBean, so values copy across one to one.
     */
    public int musicType;
    /**
     * orderRemarks and remarks are separate fields; setting one leaves the other unchanged.
     */
    public String orderRemarks;
    public String priceDetailCharterId;
    public String remarks;
    public String riderName;
    public String riderPhone;
    public int serviceAmount;
    /**
     * serviceDays, serviceHours and serviceMileages are independent ints; the class never relates
     * them or checks that they are non-negative.
     */
    public int serviceDays;
    public int serviceHours;
    public int serviceMileages;
    /**
     * serviceTypeCode is numeric while serviceTypeId and serviceTypeName are Strings; the three
     * are set separately, and nothing keeps them consistent.
     */
    public int serviceTypeCode;
    public String serviceTypeId;
    public String serviceTypeName;
    public int stayAmount;
    /**
     * Like estimateArriveTime, useVehicleTime is unchecked text.
     */
    public String useVehicleTime;
    public String vehicleModelId;
    public String vehicleModelName;
    public int waterType;

    /**
     * Leaves Strings null and ints 0; callers set the fields afterwards.
     */
    public CharteredBusBean() {
    }

    /**
     * The getters and setters below only read and write the public fields above, adding no copying
     * or checks.
     */
    public String getAppointAddress() {
        return appointAddress;
    }

    public void setAppointAddress(String appointAddress) {
        this.appointAddress = appointAddress;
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

    public String getAppointLat() {
        return appointLat;
    }

    public void setAppointLat(String appointLat) {
        this.appointLat = appointLat;
    }

    public String getAppointLong() {
        return appointLong;
    }

    public void setAppointLong(String appointLong) {
        this.appointLong = appointLong;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getChildSeatStatus() {
        return childSeatStatus;
    }

    public void setChildSeatStatus(int childSeatStatus) {
        this.childSeatStatus = childSeatStatus;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(int destinationType) {
        this.destinationType = destinationType;
    }

    public int getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(int estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public String getEstimateArriveTime() {
        return estimateArriveTime;
    }

    public void setEstimateArriveTime(String estimateArriveTime) {
        this.estimateArriveTime = estimateArriveTime;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getPriceDetailCharterId() {
        return priceDetailCharterId;
    }

    public void setPriceDetailCharterId(String priceDetailCharterId) {
        this.priceDetailCharterId = priceDetailCharterId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public int getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(int serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public int getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
    }

    public int getServiceHours() {
        return serviceHours;
    }

    public void setServiceHours(int serviceHours) {
        this.serviceHours = serviceHours;
    }

    public int getServiceMileages() {
        return serviceMileages;
    }

    public void setServiceMileages(int serviceMileages) {
        this.serviceMileages = serviceMileages;
    }

    public int getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(int serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public int getStayAmount() {
        return stayAmount;
    }

    public void setStayAmount(int stayAmount) {
        this.stayAmount = stayAmount;
    }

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

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public int getWaterType() {
        return waterType;
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }
}
