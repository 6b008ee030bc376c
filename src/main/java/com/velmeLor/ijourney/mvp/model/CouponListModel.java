/*
 * Read-only Serializable coupon record: id, use state, end date, an optimal-coupon marker, a
 * coupon type, and a nested couponMiddleVO. That nested object wraps couponVO, which holds the
 * coupon's name, business, rule type and money fields. Reading the rule takes two steps,
 * getCouponMiddleVO().getCouponVO(), and either level is null when absent, so both must be
 * checked.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 乘客优惠券
 */
public class CouponListModel implements Serializable {
    private String id;
    //1未使用 2已使用 3已过期
    private int useState;
    private String endDate;
    //"1" 为最优券
    private String optimalCouponType;
    private int couponType;
    private CouponMiddleVOBean couponMiddleVO;

    public String getId() {
        return id;
    }

    public int getUseState() {
        return useState;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOptimalCouponType() {
        return optimalCouponType;
    }

    public int getCouponType() {
        return couponType;
    }

    public CouponMiddleVOBean getCouponMiddleVO() {
        return couponMiddleVO;
    }

    public static class CouponMiddleVOBean implements Serializable {
        private CouponVOBean couponVO;

        public CouponVOBean getCouponVO() {
            return couponVO;
        }

        public static class CouponVOBean implements Serializable {
            private String name;
            private String businessName;
            //1满减 2折扣
            private int type;
            /**
             * All money fields here are primitive ints. A missing value reads as 0, which cannot
             * be told apart from a real zero limit or amount.
             */
            private int lowerLimitMoney;
            private int amountMoney;
            private int discount;
            private int maxDiscountMoney;
            private String timeInterval;

            public String getName() {
                return name;
            }

            public String getBusinessName() {
                return businessName;
            }

            public int getType() {
                return type;
            }

            public int getLowerLimitMoney() {
                return lowerLimitMoney;
            }

            public int getAmountMoney() {
                return amountMoney;
            }

            public int getDiscount() {
                return discount;
            }

            public int getMaxDiscountMoney() {
                return maxDiscountMoney;
            }

            public String getTimeInterval() {
                return timeInterval;
            }
        }
    }
}
