/*
 * Carries the fields of one chartered-vehicle order as a plain Serializable data holder: pick-up
 * place and city, rider, service type, chosen vehicle model, charter duration counts, price
 * figures and several int option flags. It has no logic. Each getter returns its field and each
 * setter stores its argument without any check, so whatever code fills the bean decides what is
 * valid. Compared with OrderEstimatedCostBean, it has no destination fields and holds one
 * estimateAmount instead of a list of per-vehicle-model estimates.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object serializes with no extra work.
 */
public class OrderCharteredBusBean implements Serializable {
    private String appointAddress;
    private String appointCityCode;
    private String appointCityName;
    /**
     * Coordinates are kept as text, not numbers; nothing here parses or range-checks them, so a
     * malformed value travels on unchanged until some consumer reads it.
     */
    private String appointLat;
    private String appointLong;
    private String areaId;
    private String businessId;
    private String businessName;
    /**
     * The int fields default to 0 until set, so an unset flag or count cannot be told apart from
     * an explicit 0.
     */
    private int callType;
    private int charterType;
    private int childSeatStatus;
    private String driverId;
    /**
     * Money figures are ints, so any fractional amount must already be scaled to whole units
     * before it is stored; estimateAmount, nightFee and serviceAmount are independent fields, and
     * this class keeps no sum between them in step.
     */
    private int estimateAmount;
    /**
     * Times are plain strings stored as given; their format is whatever the code that fills the
     * bean writes.
     */
    private String estimateArriveTime;
    private int musicType;
    private int nightFee;
    private int nightMinutes;
    private String orderRemarks;
    private int payType;
    private String priceDetailCharterId;
    private String remarks;
    private String riderName;
    private String riderPhone;
    private int serviceAmount;
    /**
     * serviceDays, serviceHours and serviceMileages are separate counts; the bean never derives
     * one from another, so changing one leaves the others as they were.
     */
    private int serviceDays;
    private int serviceHours;
    private int serviceMileages;
    private int serviceTypeCode;
    private String serviceTypeId;
    private String serviceTypeName;
    private String useVehicleTime;
    private String vehicleModelId;
    private String vehicleModelName;
    private int waterType;

    /**
     * The getter/setter pairs are plain pass-throughs: a String setter accepts null and an int
     * setter accepts any value, negatives included.
     */
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getNightFee() {
        return nightFee;
    }

    public void setNightFee(int nightFee) {
        this.nightFee = nightFee;
    }

    public int getNightMinutes() {
        return nightMinutes;
    }

    public void setNightMinutes(int nightMinutes) {
        this.nightMinutes = nightMinutes;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCharterType() {
        return charterType;
    }

    public void setCharterType(int charterType) {
        this.charterType = charterType;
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

    /**
     * riderName and riderPhone are stored exactly as passed, with no format or length check.
     */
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

    /**
     * waterType, like musicType and childSeatStatus, is an int option with no range check; its
     * meaning lies with whoever sets it, and 0 is also its value before any call.
     */
    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }
}
