/*
 * Write-only request body: an order id plus an ordered list of coordinate points, each point built
 * through the nested constructor; there are no getters.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.util.ArrayList;

/**
 * 途经点参数
 */
public class OrderPointsBean {
    private String orderId;
    private ArrayList<OrderWayPointsDTOSBean> orderWayPointsDTOS;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderWayPointsDTOS(ArrayList<OrderWayPointsDTOSBean> orderWayPointsDTOS) {
        this.orderWayPointsDTOS = orderWayPointsDTOS;
    }

    /**
     * One latitude/longitude pair as doubles, fixed at construction, with no getters or setters.
     */
    public static class OrderWayPointsDTOSBean {
        private double latitude;
        private double longitude;

        public OrderWayPointsDTOSBean(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
