/*
 * Read-only message made of a command string and a data block holding the order id and an offset
 * distance.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

/**
 * 行程偏移消息（推送/Netty 内容）
 */
public class OrderTravelBean implements Serializable {
    private String cmd;
    private DataBean data;

    public String getCmd() {
        return cmd;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable, because serializing the outer object also writes this field and
     * would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String orderId;
        //偏移距离（米）
        private int outlierRadius;

        public String getOrderId() {
            return orderId;
        }

        public int getOutlierRadius() {
            return outlierRadius;
        }
    }
}
