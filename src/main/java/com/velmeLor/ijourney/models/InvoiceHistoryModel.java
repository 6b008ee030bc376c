package com.velmeLor.ijourney.models;

/**
 * One invoice history entry; approvalRemark and remark are private, and their getters return "无"
 * in place of null so callers always receive text.
 */
public class InvoiceHistoryModel {
    public String vbrk; //发票编号
    public String money;
    public String approvalStatus;
    //创建时间
    public String createdTime;

    //审核备注
    private String approvalRemark;

    public String getApprovalRemark() {
        return approvalRemark==null?"无":approvalRemark;
    }

    //备注
    private String remark;
    public String getRemark() {
        return remark==null?"无":remark;
    }

}
