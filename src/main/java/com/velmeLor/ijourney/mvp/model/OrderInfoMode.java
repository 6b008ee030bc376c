/*
 * Models an order record together with its nested detail beans. Four accessors turn the last entry
 * of orderGeographyVOS into map coordinates and address titles. The fields are public and filled
 * directly, and no method checks them. The outer class and every nested bean implement
 * Serializable, so the whole object graph can be written with standard Java serialization.
 */
package com.velmeLor.ijourney.mvp.model;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

public class OrderInfoMode implements Serializable {


    /**
     * Builds the start point from the last geography entry, with latitude first and longitude
     * second, as LatLonPoint expects. Both strings are parsed with Double.valueOf. For example,
     * appointLat "30.25" and appointLong "120.16" give LatLonPoint(30.25, 120.16). The list must
     * be non-null and non-empty. A null coordinate throws NullPointerException and a non-numeric
     * one throws NumberFormatException.
     */
    public LatLonPoint getStartLatLon() {
        return new LatLonPoint(Double.valueOf(orderGeographyVOS.get(orderGeographyVOS.size() - 1).appointLat), Double.valueOf(orderGeographyVOS.get(orderGeographyVOS.size() - 1).appointLong));
    }

    /**
     * Returns null when the last entry's destinationLat is null or empty. Only the latitude is
     * tested, so whenever destinationLat holds text, destinationLong must also parse, or
     * Double.valueOf throws. Callers must handle a null result before using the point.
     */
    public LatLonPoint getEndLatLon() {
        return orderGeographyVOS.get(orderGeographyVOS.size() - 1).destinationLat != null && !orderGeographyVOS.get(orderGeographyVOS.size() - 1).destinationLat.isEmpty()
                ? new LatLonPoint(Double.valueOf(orderGeographyVOS.get(orderGeographyVOS.size() - 1).destinationLat), Double.valueOf(orderGeographyVOS.get(orderGeographyVOS.size() - 1).destinationLong))
                : null;
    }

    /**
     * Returns the pickup title from the same last geography entry that getStartLatLon reads, so
     * the title and the point always describe one entry. The value is returned unchanged and may
     * be null.
     */
    public String getappointAddressTitle() {
        return orderGeographyVOS.get(orderGeographyVOS.size() - 1).appointAddress;
    }

    /**
     * Returns the destination title from the last geography entry. It can be non-null even when
     * getEndLatLon returns null, because the two are not checked together.
     */
    public String getDestinationTitle() {
        return orderGeographyVOS.get(orderGeographyVOS.size() - 1).destinationAddress;
    }


    /**
     * Typed as Object, so the value must itself be serializable for Java serialization of this
     * order to succeed. The same holds for every other Object-typed field here.
     */
    public Object orderNo;
    public int type;
    public int payType;
    public String driverId;
    public String passengerId;
    public String useVehicleTime;
    public String createdTime;
    public String modifiedTime;
    public String id;
    public int status;
    public String businessName;
    public String serviceTypeId;
    public int serviceTypeCode;
    public String serviceTypeName;
    public int subStatus;
    public String driverName;
    public String driverPhone;
    public String driverOssHeadPhoto;
    public String driverLastName;
    public String passengerPhone;
    public Object vehicleId;
    public int vehicleColor;
    public String vehicleNo;
    public Object vehicleModel;
    public String remarks;
    public Object modifierId;
    public Object creatorId;
    public OrderRiderVOBean orderRiderVO;
    public List<OrderTicketVOSBean> orderTicketVOS;
    public OrderCharterVOBean orderCharterVO;

    /**
     * Only the last element is read by the accessors above. Earlier elements are kept but never
     * consulted inside this class.
     */
    public List<OrderGeographyVOSBean> orderGeographyVOS;
    public List<OrderPayVOSBean> orderPayVOS;
    public String areaId;
    public String businessId;
    public int callType;
    /**
     * A boxed Integer, unlike the int fields, so an absent value stays null instead of becoming 0.
     * Unboxing a null here throws NullPointerException.
     */
    public Integer freeWaitTime;
    public String vehicleSeries;
    public String vehicleBrand;
    public Object transportCompanyName;
    public OrderCostBean orderCostVO;
    public OrderCancelVOBean orderCancelVO;
    public List<OrderEstimateAmountVOSBean> orderEstimateAmountVOS;
    public List<OrderCycleVOSBean> orderCycleVOS;
    public OrderCustomMadeVOBean orderCustomMadeVO;
    public OrderEvaluateVOBean orderEvaluateVO;
    /**
     * Both adjustment fields are boxed Integers and may be null independently of each other.
     */
    public Integer adjustAmountType;
    public Integer adjustAmount;
    public String vehicleModelName;
    public List<orderCharterMileageVOSBean> orderCharterMileageVOS;
    public Object destinationType;

    /**
     * Every nested bean implements Serializable. Serializing the outer object writes every
     * non-transient field, so a non-serializable nested type would make writeObject throw
     * NotSerializableException.
     */
    public static class OrderRiderVOBean implements Serializable {
        public Object id;
        public Object orderId;
        public String riderName;
        public String riderPhone;
        public Object modifierId;
        public Object creatorId;
        public Object createdTime;
        public Object modifiedTime;
    }

    public static class OrderTicketVOSBean implements Serializable {
        public String id;
        public int type;
        public int status;
        public String adminId;
        public String driverId;
        public int money;
        public String remarks;
        public String pictureUrl;
        public String modifiedTime;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String ossPictureUrl;
    }

    public static class OrderCharterVOBean implements Serializable {
        public String id;
        public String orderId;
        public String vehicleModelId;
        public String vehicleModelName;
        public String vehicleModelPictureUrl;
        public int estimateAmount;
        public String estimateArriveTime;
        public int charterType;
        public int serviceDays;
        public int serviceHours;
        public int serviceMileages;
        public int stayAmount;
        public String priceDetailCharterId;
        public int nightMinutes;
        public int nightFee;
        public int discountAmount;
        public int serviceAmount;
        public String modifierId;
        public String createdTime;
        public String modifiedTime;
    }

    public static class OrderPayVOSBean implements Serializable {
        public String id;
        public String orderId;
        public int type;
        public String dealNum;
        public int payWay;
        public int payAmount;
        public int status;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String modifiedTime;
    }

    public static class OrderCostBean implements Serializable {
        public String id;
        public String orderId;
        public int baseDuration;
        public int baseMileage;
        public int baseAmount;
        public int driverCancelAmount;
        public int waitDuration;
        public int waitDurationAmount;
        public int orderDuration;
        public int orderDurationAmount;
        public int orderAmount;
        public int highSpeedAmount;
        public int parkAmount;
        public int compensateAmount;
        public int otherAmount;
        public int mileageNum;
        public int mileageNumAmount;
        public int longMileageNum;
        public int longMileageAmount;
        public int roadBridgeAmount;
        public String couponId;
        public int discountAmount;
        public int refundAmount;
        public int unpaidAmount;
        public int sumAmount;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String modifiedTime;
        public int driverIncomeAmount;
        public int passengerCancelAmount;
    }

    public static class OrderEstimateAmountVOSBean implements Serializable {
        public String id;
        public String orderId;
        public String vehicleModelId;
        public String vehicleModelName;
        public String vehicleModelPictureUrl;
        public int estimateAmount;
        public String estimateArriveTime;
        public Object estimateMinutes;
        public int estimateMileages;
        public int status;
        public String priceDetailId;
        public Object modifierId;
        public Object creatorId;
        public Object createdTime;
        public Object modifiedTime;
    }

    /**
     * Coordinates are stored as strings. They are parsed only by the outer accessors, and only for
     * the last entry in the list.
     */
    public static class OrderGeographyVOSBean implements Serializable {
        public Object id;
        public Object orderId;
        public String appointLong;
        public String appointLat;
        public String appointAddress;
        public String flightNo;
        public String flightToSky;
        public String flightToGround;
        public String destinationLong;
        public String destinationLat;
        public String destinationAddress;
        public String appointCityName;
        public String appointCityCode;
        public String destinationCityName;
        public String destinationCityCode;
        public Object modifierId;
        public Object creatorId;
        public Object createdTime;
        public Object modifiedTime;
    }

    public static class OrderCycleVOSBean implements Serializable {
        public String id;
        public String orderId;
        public int status;
        public int subStatus;
        public String latitude;
        public String longitude;
        public String addressDetail;
        public Object driverId;
        public Object modifierId;
        public Object creatorId;
        public String createdTime;
        public Object modifiedTime;
    }

    public static class OrderCustomMadeVOBean implements Serializable {
        public String id;
        public String orderId;
        public int childSeatStatus;
        public int musicType;
        public int waterType;
        public String remarks;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String modifiedTime;
    }

    public static class OrderEvaluateVOBean implements Serializable {
        public String id;
        public String orderId;
        public String passengerId;
        public String passengerName;
        public int score;
        public String content;
        public int level;
        public String remarks;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String modifiedTime;
        public List<EvaluateLabelListBean> evaluateLabelList;
    }

    public static class EvaluateLabelListBean implements Serializable {
        public String id;
        public String orderEvaluateId;
        public Object labelName;
        public Object modifierId;
        public String creatorId;
        public String createdTime;
        public Object modifiedTime;
    }

    /**
     * Like its siblings, this is a field-only holder. Its lowercase name is referenced as-is by
     * the orderCharterMileageVOS field.
     */
    public static class orderCharterMileageVOSBean implements Serializable {
        public String id;
        public String driverId;
        public int mileage;
        public String orderId;
        public String pictureUrl;
        public String latitude;
        public String longitude;
        public int type;
        public String creatorId;
        public String createdTime;
        public String modifierId;
        public String modifiedTime;
    }

    /**
     * This is the last nested holder. No method in this class reads any of the nested beans other
     * than OrderGeographyVOSBean.
     */
    public static class OrderCancelVOBean implements Serializable {
        public String id;
        public String orderId;
        public int type;
        public String reason;
        public String remarks;
        public String modifierId;
        public String creatorId;
        public String createdTime;
        public String modifiedTime;
    }
}
