package com.velmeLor.ijourney.models;

/**
 * One transaction entry holding amount, type and creation time as strings.
 */
public class FinancialListModel {

    //交易金额
    public String dealMoney;
    public String type;
    //创建时间
    public String createdTime;

}
