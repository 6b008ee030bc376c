package com.velmeLor.ijourney.models;

/**
 * One recharge option from /appRechargeConfig/list: the amount paid and the amount given on top.
 */
public class RechargeAmountModel {
    private String rechargeMoney;
    private String giveMoney;

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getGiveMoney() {
        return giveMoney;
    }
}
