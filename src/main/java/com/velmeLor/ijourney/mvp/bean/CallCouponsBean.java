/*
 * Serializable order record of five String fields plus one nested ListCouponNodeDTOBean, created
 * empty by the no-argument constructor and filled through setters. Because serialization walks
 * into the nested object, that class must also be Serializable, which it is; otherwise serializing
 * a populated instance would throw NotSerializableException.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class CallCouponsBean implements Serializable {

    private String orderId;
    private String areaId;
    /**
     * Null until setListCouponNodeDTO runs; the getter hands back this same reference, so changes
     * made through the returned object show up in this record.
     */
    private ListCouponNodeDTOBean listCouponNodeDTO;
    private String orderTime;
    private String passengerId;
    private String passengerPhone;

    public CallCouponsBean() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public ListCouponNodeDTOBean getListCouponNodeDTO() {
        return listCouponNodeDTO;
    }

    public void setListCouponNodeDTO(ListCouponNodeDTOBean listCouponNodeDTO) {
        this.listCouponNodeDTO = listCouponNodeDTO;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    /**
     * Static, so instances exist without an outer CallCouponsBean; the only constructor takes both
     * the String id and the int up front, and setters can replace either later.
     */
    public static class ListCouponNodeDTOBean implements Serializable {
        private String couponGiftId;
        private int node;

        public ListCouponNodeDTOBean(String couponGiftId, int node) {
            this.couponGiftId = couponGiftId;
            this.node = node;
        }

        public String getCouponGiftId() {
            return couponGiftId;
        }

        public void setCouponGiftId(String couponGiftId) {
            this.couponGiftId = couponGiftId;
        }

        public int getNode() {
            return node;
        }

        public void setNode(int node) {
            this.node = node;
        }
    }
}
