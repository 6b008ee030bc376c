/*
 * Exposes a pushed order id through public fields; data stays null unless it is assigned.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * Netty 订单状态变化消息
 */
public class MessageBean {
    public DataBean data;

    public static class DataBean {
        public String orderId;
    }
}
