/*
 * Holds one boolean flag. Unlike the other models here, it does not implement Serializable.
 */
package com.velmeLor.ijourney.mvp.model;

/**
 * 是否允许多付
 */

public class MorePaymentModel {
    /**
     *  true（允许）, false（不允许）
     */
    private boolean morePay;

    public boolean isMorePay() {
        return morePay;
    }

    public void setMorePay(boolean morePay) {
        this.morePay = morePay;
    }
}
