/*
 * Read-only Serializable order summary: order id, business and service type names, and an int
 * status and sub-status. Status codes are not mapped here, and a missing one reads as 0.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 首页进行中的订单
 */
public class HomeOrderModel implements Serializable {
    private String orderId;
    private String businessName;
    private String serviceTypeName;
    private int orderStatus;
    private int orderSubStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderSubStatus() {
        return orderSubStatus;
    }
}
