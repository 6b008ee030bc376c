/*
 * Write-only request body with a name and a card number set through setters; any field left unset
 * stays null.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 实名认证提交参数
 */
public class PersonBean {
    private String passengerName;
    private String cardNo;

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
