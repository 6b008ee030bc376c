/*
 * Holds one complaint record as strings and derives display text from it. Three getters format the
 * registration, appointment and handling timestamps through DateUtils with a month-day hour:minute
 * pattern, recomputing on every call. getHandleResult builds the outcome sentence from dutyType
 * and isCompensate.
 */
package com.velmeLor.ijourney.models;

import com.velmeLor.ijourney.utils.DateUtils;

public class ComplainListModel {

    public String reason;
    public String status;
    public String day;
    //登记时间
    public String createdTime;

    public String remarks;

    //处理时间
    public String handleTime;

    //处理意见
    public String handleRemarks;

    public String punishType;

    public String dutyType;
    public String orderStatus ;

    //赔偿状态
    public String isCompensate;

    //优惠券个数
    public String couponNum;

    //优惠券名字
    public String couponName;
    //扣减信用分数
    public String minusScore;

    //出发地
    public String orderAppointAddress;

    //目的地
    public String orderDestination;

    //预约时间
    public String orderAppointTime;

    //订单编号
    public String orderId;

    //服务名称
    public String orderBusinessName;

    public String money;


    private String formatCreateTime;
    public String getFormatCreateTime() {
        return DateUtils.formateDateString(createdTime,"MM月dd日 HH:mm");
    }

    private String formatAppointTime;
    public String getFormatAppointTime() {
        return DateUtils.formateDateString(orderAppointTime,"MM月dd日 HH:mm");
    }

    private String formatHandleTime;
    public String getFormatHandleTime() {
        return DateUtils.formateDateString(handleTime,"MM月dd日 HH:mm");
    }

    private String handleResult;

    /**
     * Chooses among five fixed messages: driver liability or platform liability, each with or
     * without compensation, and a fallback for any other dutyType, null included. Compensation
     * applies only when isCompensate equals "是" exactly, and only those messages splice in
     * couponNum and couponName, e.g. couponNum "2" and couponName X gives "...赠送您2张X进行补偿。".
     */
    public String getHandleResult() {
        if ("司机责任".equals(dutyType)){
            if ("是".equals(isCompensate)){
                return "经K9用车客服核实，情况属实，已对司机进行处罚。为表歉意平台赠送您" + couponNum + "张" +
                        couponName + "进行补偿。";
            } else {
                return "经K9用车客服核实，情况属实，已对司机进行处罚。";
            }

        } else if ("平台责任".equals(dutyType)){
            if ("是".equals(isCompensate)){
                return "经K9用车客服核实，情况属实，我们将及时修复完善功能。为表歉意平台赠送您" + couponNum + "张" +
                        couponName + "进行补偿。";
            } else {
                return "经K9用车客服核实，情况属实，我们将及时修复完善功能。";
            }
        } else {
            return "经K9用车客服核实，投诉与实际情况不符。请核实后再次联系客服处理。";
        }

    }
}
