package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * Holds a member's five int totals, each with a plain getter and setter and no derived values.
 * Every field defaults to 0, so a never-set total reads as zero.
 */
public class MembersInfoModel implements Serializable {
    //积分
    private int score;
    //礼遇里程
    private int mileageNum;
    //礼遇次数
    private int orderLuxuryNum;
    //累计礼金
    private int limousineGiftMoney;
    //成员权益值
    private int enjoyValue;

    public int getLimousineGiftMoney() {
        return limousineGiftMoney;
    }

    public void setLimousineGiftMoney(int limousineGiftMoney) {
        this.limousineGiftMoney = limousineGiftMoney;
    }

    public int getMileageNum() {
        return mileageNum;
    }

    public void setMileageNum(int mileageNum) {
        this.mileageNum = mileageNum;
    }

    public int getOrderLuxuryNum() {
        return orderLuxuryNum;
    }

    public void setOrderLuxuryNum(int orderLuxuryNum) {
        this.orderLuxuryNum = orderLuxuryNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getEnjoyValue() {
        return enjoyValue;
    }

    public void setEnjoyValue(int enjoyValue) {
        this.enjoyValue = enjoyValue;
    }
}
