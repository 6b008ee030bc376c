/*
 * Read-only Serializable list of coupon nodes, each pairing a gift id with an int node value.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 呼叫中领券信息
 */
public class CallCouponsInfoModel implements Serializable {
    /**
     * Null when the response omits the list, so callers must check it before iterating. A missing
     * node reads as 0.
     */
    private List<ListCouponNodeBean> listCouponNode;

    public List<ListCouponNodeBean> getListCouponNode() {
        return listCouponNode;
    }

    public static class ListCouponNodeBean implements Serializable {
        private String couponGiftId;
        //领券节点（分钟）
        private int node;

        public String getCouponGiftId() {
            return couponGiftId;
        }

        public int getNode() {
            return node;
        }
    }
}
