/*
 * Holds charter pricing as two lists. priceMiddleList holds entries that each carry a vehicle
 * model id, name and picture, its fees and its own tier list; basicFeeDataList is a separate
 * top-level list. Each tier is an hour, mileage and money triple. The nested BasicFeeDataListBean
 * and the top-level BasicFeeDataListBeanX have identical fields but are separate classes, so a
 * list of one can't be assigned to a field of the other. Both lists stay null until set, and
 * callers need a null check before iterating.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

public class OrderCharterModel implements Serializable {
    private List<PriceMiddleListBean> priceMiddleList;
    /**
     * Its element type is the X variant. The same-named field inside PriceMiddleListBean uses
     * BasicFeeDataListBean instead, so code that reads both has to handle two types.
     */
    private List<BasicFeeDataListBeanX> basicFeeDataList;

    public List<PriceMiddleListBean> getPriceMiddleList() {
        return priceMiddleList;
    }

    public void setPriceMiddleList(List<PriceMiddleListBean> priceMiddleList) {
        this.priceMiddleList = priceMiddleList;
    }

    public List<BasicFeeDataListBeanX> getBasicFeeDataList() {
        return basicFeeDataList;
    }

    public void setBasicFeeDataList(List<BasicFeeDataListBeanX> basicFeeDataList) {
        this.basicFeeDataList = basicFeeDataList;
    }

    public static class PriceMiddleListBean implements Serializable{

        /**
         * The only fee held as a String. Unlike the int fees beside it, a caller must parse it
         * before doing arithmetic, and a null or non-numeric value fails at that step.
         */
        private String basicFee;
        private int freeWaitTime;
        private String id;
        /**
         * Declared as Object, so it holds whatever was assigned, and callers must check its
         * runtime type before casting. Java serialization of the bean throws
         * NotSerializableException if this object is not Serializable.
         */
        private Object modelsDescribe;
        private int overstepDurationFee;
        private int overstepMileageFee;
        private int overstepWaitTimeFee;
        private String priceMiddleId;
        private int stayFee;
        /**
         * These per-entry tiers are separate from the outer list. The field type is List, so
         * serialization works only if the list instance assigned is itself Serializable, as
         * ArrayList is.
         */
        private List<BasicFeeDataListBean> basicFeeDataList;
        private String vehicleModelId;
        //车型名称
        private String vehicleModelName;
        //车型图片
        private String vehicleModelPictureUrl;
        /**
         * A plain int code whose meaning this class does not define; it is 0 when never set.
         */
        private int status;

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public void setVehicleModelId(String vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }

        public String getVehicleModelPictureUrl() {
            return vehicleModelPictureUrl;
        }

        public void setVehicleModelPictureUrl(String vehicleModelPictureUrl) {
            this.vehicleModelPictureUrl = vehicleModelPictureUrl;
        }

        public Object getModelsDescribe() {
            return modelsDescribe;
        }

        public void setModelsDescribe(Object modelsDescribe) {
            this.modelsDescribe = modelsDescribe;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPriceMiddleId() {
            return priceMiddleId;
        }

        public void setPriceMiddleId(String priceMiddleId) {
            this.priceMiddleId = priceMiddleId;
        }

        public String getBasicFee() {
            return basicFee;
        }

        public void setBasicFee(String basicFee) {
            this.basicFee = basicFee;
        }

        public int getOverstepMileageFee() {
            return overstepMileageFee;
        }

        public void setOverstepMileageFee(int overstepMileageFee) {
            this.overstepMileageFee = overstepMileageFee;
        }

        public int getOverstepDurationFee() {
            return overstepDurationFee;
        }

        public void setOverstepDurationFee(int overstepDurationFee) {
            this.overstepDurationFee = overstepDurationFee;
        }

        public int getStayFee() {
            return stayFee;
        }

        public void setStayFee(int stayFee) {
            this.stayFee = stayFee;
        }

        public int getFreeWaitTime() {
            return freeWaitTime;
        }

        public void setFreeWaitTime(int freeWaitTime) {
            this.freeWaitTime = freeWaitTime;
        }

        public int getOverstepWaitTimeFee() {
            return overstepWaitTimeFee;
        }

        public void setOverstepWaitTimeFee(int overstepWaitTimeFee) {
            this.overstepWaitTimeFee = overstepWaitTimeFee;
        }


        public List<BasicFeeDataListBean> getBasicFeeDataList() {
            return basicFeeDataList;
        }

        public void setBasicFeeDataList(List<BasicFeeDataListBean> basicFeeDataList) {
            this.basicFeeDataList = basicFeeDataList;
        }

        /**
         * Nested inside PriceMiddleListBean, so its full name is
         * OrderCharterModel.PriceMiddleListBean.BasicFeeDataListBean. Each instance holds one
         * hour, mileage and money triple.
         */
        public static class BasicFeeDataListBean implements Serializable{

            private int hour;
            private int mileage;
            private int money;

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public int getMileage() {
                return mileage;
            }

            public void setMileage(int mileage) {
                this.mileage = mileage;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }
    }

    /**
     * Has the same three fields as BasicFeeDataListBean but is a distinct type. Converting between
     * them means copying hour, mileage and money one by one, for example calling
     * setHour(a.getHour()) on a new instance.
     */
    public static class BasicFeeDataListBeanX implements Serializable{

        private int hour;
        private int mileage;
        private int money;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }
}
