/*
 * Wraps a response in an envelope made of a result code, a message, a success flag and a tracer
 * id, with the payload in the nested DataBean. The data field stays null until setData is called,
 * so a caller reading getData needs a null check. DataBean carries whole-number fees, hours and
 * minutes plus two strings that are stored as given and never parsed here.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

public class CharterNightPricesModel implements Serializable {

    private DataBean data;
    private String resCode;
    private String resMsg;
    /**
     * Primitive boolean, so a never-set flag reads as false, the same as an explicit false.
     */
    private boolean success;
    private String tracerId;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTracerId() {
        return tracerId;
    }

    public void setTracerId(String tracerId) {
        this.tracerId = tracerId;
    }

    /**
     * Static nested, so it can be created without an outer instance. It implements Serializable
     * itself because serializing the outer object writes this field too.
     */
    public static class DataBean implements Serializable{

        private int hours;
        private int nightFee;
        private int nightMinutes;
        private String priceCharterDetailId;
        private int setMealFee;
        /**
         * Kept as raw text; any date or time parsing is left to the caller.
         */
        private String useVehicleTime;

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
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

        public String getPriceCharterDetailId() {
            return priceCharterDetailId;
        }

        public void setPriceCharterDetailId(String priceCharterDetailId) {
            this.priceCharterDetailId = priceCharterDetailId;
        }

        public int getSetMealFee() {
            return setMealFee;
        }

        public void setSetMealFee(int setMealFee) {
            this.setMealFee = setMealFee;
        }

        public String getUseVehicleTime() {
            return useVehicleTime;
        }

        public void setUseVehicleTime(String useVehicleTime) {
            this.useVehicleTime = useVehicleTime;
        }
    }
}
