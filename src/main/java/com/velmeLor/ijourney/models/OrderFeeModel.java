package com.velmeLor.ijourney.models;

/**
 * Fee amounts are strings, so any arithmetic must parse them first.
 */
public class OrderFeeModel {
    public String startCost;  //起步费
    public String otherFee;   //其他费用
    public String highSpeedFee;    //高速费
    public String luqiaoFee;    //路桥费
    public String totalAmount;    //总费用
}
