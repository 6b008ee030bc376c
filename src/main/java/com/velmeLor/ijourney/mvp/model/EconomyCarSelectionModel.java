/*
 * Read-only Serializable response listing vehicle models with estimates. Each DataBean holds an
 * order type, a price detail id, the model id, name and picture URL, estimated amount, mileage and
 * time, plus optional breakdown fields. The constructor fills only the eight core values and
 * leaves every Integer breakdown field null. Objects built locally therefore carry no breakdown,
 * while objects filled from a response may.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车型及预估价
 */
public class EconomyCarSelectionModel implements Serializable {
    private String resCode;
    private List<DataBean> data;

    public String getResCode() {
        return resCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int orderType;
        //价格id
        private String priceDetailId;
        private String vehicleModelId;
        private String vehicleModelName;
        private String vehicleModelPictureUrl;
        //预估总价（分）
        private int estimateAmount;
        /**
         * Core estimates are primitive ints, so absent values read as 0.
         */
        private int estimateMileages;
        private int estimateTime;
        /**
         * Breakdown fields are Integer rather than int, so an absent value is null and distinct
         * from 0. Unboxing a null one into an int throws NullPointerException.
         */
        private Integer baseAmount;
        private Integer baseDuration;
        private Integer baseMileage;
        private Integer mileageNum;
        private Integer mileageNumAmount;
        private Integer orderDuration;
        private Integer orderDurationAmount;
        private Integer longMileageNum;
        private Integer longMileageAmount;

        /**
         * Argument order differs from field order: estimateAmount and estimateMileages come before
         * priceDetailId, and estimateTime comes last. For example, new DataBean(1, 3500, 12, ...)
         * sets the amount to 3500 and the mileage to 12, so positional calls must follow this
         * signature exactly.
         */
        public DataBean(int orderType, int estimateAmount, int estimateMileages, String priceDetailId, String vehicleModelId, String vehicleModelName, String vehicleModelPictureUrl, int estimateTime) {
            this.orderType = orderType;
            this.estimateAmount = estimateAmount;
            this.estimateMileages = estimateMileages;
            this.priceDetailId = priceDetailId;
            this.vehicleModelId = vehicleModelId;
            this.vehicleModelName = vehicleModelName;
            this.vehicleModelPictureUrl = vehicleModelPictureUrl;
            this.estimateTime = estimateTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPriceDetailId() {
            return priceDetailId;
        }

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public String getVehicleModelPictureUrl() {
            return vehicleModelPictureUrl;
        }

        public int getEstimateAmount() {
            return estimateAmount;
        }

        public int getEstimateMileages() {
            return estimateMileages;
        }

        public int getEstimateTime() {
            return estimateTime;
        }

        /**
         * Null whenever the instance was built with the constructor or the response lacked the
         * value; check before any arithmetic.
         */
        public Integer getBaseAmount() {
            return baseAmount;
        }

        public Integer getBaseDuration() {
            return baseDuration;
        }

        public Integer getBaseMileage() {
            return baseMileage;
        }

        public Integer getMileageNum() {
            return mileageNum;
        }

        public Integer getMileageNumAmount() {
            return mileageNumAmount;
        }

        public Integer getOrderDuration() {
            return orderDuration;
        }

        public Integer getOrderDurationAmount() {
            return orderDurationAmount;
        }

        public Integer getLongMileageNum() {
            return longMileageNum;
        }

        public Integer getLongMileageAmount() {
            return longMileageAmount;
        }
    }
}
