/*
 * Holds one recharge tier: the amount to pay and the gift amount, both ints that default to 0.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 充值档位
 */
public class RechargeModel implements Serializable {
    private int rechargeMoney;
    private int giftAmountMoney;

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public int getGiftAmountMoney() {
        return giftAmountMoney;
    }
}
