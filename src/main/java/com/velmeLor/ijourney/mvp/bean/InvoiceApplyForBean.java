/*
 * Holds the fields of one invoice application, filled through setters only. Unset strings and the
 * list stay null, while type and money default to 0.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.util.ArrayList;

/**
 * 开票申请参数
 */
public class InvoiceApplyForBean {
    //发票抬头
    private String vbrk;
    /**
     * Tax number and the company fields below are plain strings stored without checks.
     */
    private String taxNum;
    private String email;
    private String registerAddress;
    private String registerPhone;
    private String openingBank;
    private String bankAccount;
    private String content;
    private int type;
    /**
     * Whole units as an int, so fractional amounts cannot be represented.
     */
    private int money;
    private String remark;
    private ArrayList<String> orderIds;

    public void setVbrk(String vbrk) {
        this.vbrk = vbrk;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }
}
