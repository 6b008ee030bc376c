/*
 * Read-only Serializable trip summary: order id, business and service names, a use time string, an
 * int status and sub-status, and a list of geography entries. Each geography entry has its own
 * order id and start and end addresses. Status codes are not mapped here.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的行程
 */
public class MyJourneyModel implements Serializable {
    private String id;
    private String businessName;
    private String serviceTypeName;
    private String useVehicleTime;
    private int status;
    private int subStatus;
    /**
     * Null when absent. Each entry carries its own orderId, separate from the outer id field.
     */
    private List<OrderGeographyVOSBean> orderGeographyVOS;

    public String getId() {
        return id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getUseVehicleTime() {
        return useVehicleTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public List<OrderGeographyVOSBean> getOrderGeographyVOS() {
        return orderGeographyVOS;
    }

    public static class OrderGeographyVOSBean implements Serializable {
        private String orderId;
        private String appointAddress;
        private String destinationAddress;

        public String getOrderId() {
            return orderId;
        }

        public String getAppointAddress() {
            return appointAddress;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }
    }
}
