/*
 * Read-only Serializable invoiceable order: id, int amount, creation time string and a list of
 * start and end address pairs, plus a local selection flag. The flag is public as well as settable
 * through setSelect, so it can change without going through the setter.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 可开票订单
 */
public class ElectricInvoiceModel implements Serializable {
    private String id;
    private int orderAmount;
    private String createdTime;
    private List<OrderGeographyVOSBean> orderGeographyVOS;
    //是否选中（本地）
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public List<OrderGeographyVOSBean> getOrderGeographyVOS() {
        return orderGeographyVOS;
    }

    /**
     * The only mutator in the class. The flag is not transient, so it is serialized along with the
     * server fields.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class OrderGeographyVOSBean implements Serializable {
        private String appointAddress;
        private String destinationAddress;

        public String getAppointAddress() {
            return appointAddress;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }
    }
}
