/*
 * Holds three int balance amounts, each behind a plain getter and setter with no logic. Fields
 * start at 0, so a never-set balance reads as zero. Serializable lets the object be written with
 * Java serialization.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

public class BalancesInfoModel implements Serializable {
    //余额
    private int balanceMoney;
    //车礼代金券
    private int carGiftMoney;
    //轿车礼金券
    private int limousineGiftMoney;

    public int getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(int balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public int getCarGiftMoney() {
        return carGiftMoney;
    }

    public void setCarGiftMoney(int carGiftMoney) {
        this.carGiftMoney = carGiftMoney;
    }

    public int getLimousineGiftMoney() {
        return limousineGiftMoney;
    }

    public void setLimousineGiftMoney(int limousineGiftMoney) {
        this.limousineGiftMoney = limousineGiftMoney;
    }
}
