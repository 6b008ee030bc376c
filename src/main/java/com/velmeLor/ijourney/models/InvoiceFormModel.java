package com.velmeLor.ijourney.models;

/**
 * Invoice request fields kept as strings, with status and approvalStatus tracked separately;
 * selectedCount is a plain int, so it starts at 0 when not set.
 */
public class InvoiceFormModel {
    public String taxNum;
    public String type;  //发票类型
    public String content;  //发票内容
    public String vbrk;
    public String money;
    public String address;
    public String mobilePhone;
    public String openingBank;
    //开票状态
    public String status;
    public String remark;
    //审核状态
    public String approvalStatus;

    public String category; //发票种类
    public String updatedTime;


    public int selectedCount;
}
