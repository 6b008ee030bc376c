/*
 * Carries the data around a trip fare estimate as a plain Serializable data holder: pick-up and
 * destination places, rider, service type, flight details, option flags, and a list of
 * per-vehicle-model price breakdowns held in the nested OrderEstimateAmountDTOListBean. Neither
 * class has logic. Getters return fields and setters store arguments unchecked, so validity rests
 * with whoever fills them. The outer bean shares many field names with OrderCharteredBusBean but
 * adds destination and flight fields, and it replaces the single estimateAmount with the list.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the nested list only if the List instance itself is serializable; the
 * element type is declared Serializable below.
 */
public class OrderEstimatedCostBean implements Serializable {

    private String appointAddress;
    private String appointCityCode;
    private String appointCityName;
    /**
     * Coordinates are Strings here too, for both pick-up and destination, and are never parsed or
     * range-checked.
     */
    private String appointLat;
    private String appointLong;
    private String areaId;
    private String businessId;
    private String businessName;
    private int callType;
    private int childSeatStatus;
    private String destinationAddress;
    private String destinationCityCode;
    private String destinationCityName;
    private String destinationLat;
    private String destinationLong;
    /**
     * The three flight fields are free text; this class requires none of them, and nothing ties
     * flightNo to the other two flight strings.
     */
    private String flightNo;
    private String flightToGround;
    private String flightToSky;
    private String remarks;
    private String riderName;
    private String riderPhone;
    private String serviceTypeId;
    private String serviceTypeName;
    /**
     * serviceTypeCode is an int kept beside the String serviceTypeId and serviceTypeName; the bean
     * does not keep the three consistent with each other.
     */
    private int serviceTypeCode;
    /**
     * type and payType default to 0 when never set, so 0 cannot be told apart from unset.
     */
    private int type;
    private int payType;
    private String useVehicleTime;
    /**
     * The list stays null until set. The setter stores the caller's list reference, so later
     * changes to that list show through the getter, and readers must check for null or empty
     * before indexing it.
     */
    private List<OrderEstimateAmountDTOListBean> orderEstimateAmountDTOList;
    private String driverId;
    private int waterType;
    private int musicType;
    /**
     * mode is a boxed Integer, unlike the other int fields, so it can be null; unboxing a null
     * from getMode into an int throws NullPointerException.
     */
    private Integer mode;

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(int serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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

    /**
     * childSeatStatus, waterType and musicType are int options with no range check; any int is
     * accepted.
     */
    public int getChildSeatStatus() {
        return childSeatStatus;
    }

    public void setChildSeatStatus(int childSeatStatus) {
        this.childSeatStatus = childSeatStatus;
    }

    public int getWaterType() {
        return waterType;
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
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

    /**
     * The destination fields mirror the appoint* fields one for one and are each set separately,
     * so a partial update can leave them describing different places.
     */
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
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

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public String getDestinationLong() {
        return destinationLong;
    }

    public void setDestinationLong(String destinationLong) {
        this.destinationLong = destinationLong;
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

    /**
     * Returns the stored list reference itself, not a copy, so a caller that edits the returned
     * list edits this bean's content.
     */
    public List<OrderEstimateAmountDTOListBean> getOrderEstimateAmountDTOList() {
        return orderEstimateAmountDTOList;
    }

    public void setOrderEstimateAmountDTOList(List<OrderEstimateAmountDTOListBean> orderEstimateAmountDTOList) {
        this.orderEstimateAmountDTOList = orderEstimateAmountDTOList;
    }

    /**
     * Holds one price breakdown per vehicle model, identified by vehicleModelId and priceDetailId.
     * The class is static, so it holds no reference to an outer bean and can be created and
     * serialized on its own.
     */
    public static class OrderEstimateAmountDTOListBean implements Serializable {

        /**
         * All amounts and quantities are ints that default to 0; the base, mileage, duration and
         * estimate figures are independent fields, and no code here checks that estimateAmount
         * equals any sum of the parts.
         */
        private int baseAmount;
        private int baseDuration;
        private int baseMileage;
        private int longMileageNum;
        private int longMileageAmount;
        private int mileageNum;
        private int mileageNumAmount;
        private int orderDuration;
        private int orderDurationAmount;
        /**
         * estimateAmount, estimateMileages and estimateTime are stored as whole numbers, so any
         * fractional value must be scaled before it is set.
         */
        private int estimateAmount;
        private int estimateMileages;
        private int estimateTime;
        /**
         * priceDetailId is text and stays null until set.
         */
        private String priceDetailId;
        private String vehicleModelId;
        private String vehicleModelName;

        public int getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(int baseAmount) {
            this.baseAmount = baseAmount;
        }

        public int getBaseDuration() {
            return baseDuration;
        }

        public void setBaseDuration(int baseDuration) {
            this.baseDuration = baseDuration;
        }

        public int getBaseMileage() {
            return baseMileage;
        }

        public void setBaseMileage(int baseMileage) {
            this.baseMileage = baseMileage;
        }

        public int getLongMileageNum() {
            return longMileageNum;
        }

        public void setLongMileageNum(int longMileageNum) {
            this.longMileageNum = longMileageNum;
        }

        public int getLongMileageAmount() {
            return longMileageAmount;
        }

        public void setLongMileageAmount(int longMileageAmount) {
            this.longMileageAmount = longMileageAmount;
        }

        public int getMileageNum() {
            return mileageNum;
        }

        public void setMileageNum(int mileageNum) {
            this.mileageNum = mileageNum;
        }

        public int getMileageNumAmount() {
            return mileageNumAmount;
        }

        public void setMileageNumAmount(int mileageNumAmount) {
            this.mileageNumAmount = mileageNumAmount;
        }

        public int getOrderDuration() {
            return orderDuration;
        }

        public void setOrderDuration(int orderDuration) {
            this.orderDuration = orderDuration;
        }

        public int getOrderDurationAmount() {
            return orderDurationAmount;
        }

        public void setOrderDurationAmount(int orderDurationAmount) {
            this.orderDurationAmount = orderDurationAmount;
        }

        public int getEstimateAmount() {
            return estimateAmount;
        }

        public void setEstimateAmount(int estimateAmount) {
            this.estimateAmount = estimateAmount;
        }

        public int getEstimateMileages() {
            return estimateMileages;
        }

        public void setEstimateMileages(int estimateMileages) {
            this.estimateMileages = estimateMileages;
        }

        public int getEstimateTime() {
            return estimateTime;
        }

        public void setEstimateTime(int estimateTime) {
            this.estimateTime = estimateTime;
        }

        public String getPriceDetailId() {
            return priceDetailId;
        }

        public void setPriceDetailId(String priceDetailId) {
            this.priceDetailId = priceDetailId;
        }

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public void setVehicleModelId(String vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        /**
         * vehicleModelName is kept alongside vehicleModelId with no check that the two match.
         */
        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }
    }
}
