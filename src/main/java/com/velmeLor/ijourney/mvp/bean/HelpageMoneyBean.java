/*
 * Deserialized order-change message; data and each field are null when absent from the input.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * Netty 订单变化消息（现金支付/实时金额）
 */
public class HelpageMoneyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String eventType;
        private String status;
        private String orderId;
        /**
         * An Integer, not int, so it can be null. Unboxing a null into int throws
         * NullPointerException.
         */
        private Integer estimatePrice;

        public String getEventType() {
            return eventType;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderId() {
            return orderId;
        }

        public Integer getEstimatePrice() {
            return estimatePrice;
        }
    }
}
