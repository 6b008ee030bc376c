/*
 * Read-only Serializable record of one invited contact: a mobile phone string and the coupons
 * granted, each with a gift type, name and coupon type.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请好友明细
 */
public class InviteFriendsDetailsModel implements Serializable {
    private String mobilePhone;
    private List<PassengerCouponVOSBean> passengerCouponVOS;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public List<PassengerCouponVOSBean> getPassengerCouponVOS() {
        return passengerCouponVOS;
    }

    public static class PassengerCouponVOSBean implements Serializable {
        /**
         * Integer rather than int, so a missing gift or coupon type stays null; unboxing it throws
         * NullPointerException.
         */
        private Integer giftType;
        private String couponName;
        private Integer couponType;

        public Integer getGiftType() {
            return giftType;
        }

        public String getCouponName() {
            return couponName;
        }

        public Integer getCouponType() {
            return couponType;
        }
    }
}
