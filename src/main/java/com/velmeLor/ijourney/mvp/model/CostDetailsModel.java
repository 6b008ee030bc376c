/*
 * Holds one order's cost breakdown as a flat set of int amounts, durations and mileages plus a
 * String order id, each read and written through its own getter and setter. No method computes
 * anything. Totals such as sumAmount and orderAmount are stored as given, not derived from the
 * parts, so any check that the parts add up has to happen in the caller. Every int field defaults
 * to 0 when never set, so zero can't be told apart from unset. adjustAmount alone is an Integer
 * and can be null. This class fixes no units for amounts, durations or mileages.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

public class CostDetailsModel implements Serializable {
    /**
     * Boxed Integer, unlike every other numeric field here, so it stays null until setAdjustAmount
     * is called.
     */
    private Integer adjustAmount;
    private int alreadyPayAmount;//已付金额
    private int baseAmount;//计划金额
    private int baseDuration;//计划时长
    private int baseMileage;//计划里程
    private int compensateAmount;//赔偿费用
    private int discountAmount;//折扣费用
    private int driverCancelAmount;//司机取消费用
    private int driverIncomeAmount;//司机收入
    /**
     * The spelling freeWaiteTime carries into both accessor names; renaming the field without the
     * accessors, or the reverse, changes what callers must call.
     */
    private int freeWaiteTime;//免费等候时长
    private int highSpeedAmount;//高速费用
    private int longMileageAmount;//超长里程费用
    private int longMileageNum;//超长里程
    private int mileageNum;//实际里程
    private int mileageNumAmount;
    /**
     * orderAmount and alreadyPayAmount are separate fields. Any outstanding balance has to be
     * computed by the caller, for example 3000 minus 1000 giving 2000.
     */
    private int orderAmount;//订单金额
    private int orderDuration;//订单实际时长分钟
    private int orderDurationAmount;//时长费用
    /**
     * The only String field; it is null until set.
     */
    private String orderId;//订单ID
    private int otherAmount;//其他费用
    private int parkAmount;//停车费用
    private int passengerCancelAmount;//乘客取消费用
    private int refundAmount;//退款金额
    private int roadBridgeAmount;//路桥费用
    /**
     * Stored independently of the itemized fields. Setting a part does not update this total:
     * after setParkAmount(500), getSumAmount still returns its last set value.
     */
    private int sumAmount;//总金额
    /**
     * waitDuration, freeWaiteTime and waitDurationAmount sit side by side, and no code here
     * relates the charged amount to the wait time beyond the free time.
     */
    private int waitDuration;//等待时长
    private int waitDurationAmount;//超时等候费用

    /**
     * Returns null if the setter was never called. Assigning that result to an int unboxes it and
     * throws NullPointerException, so check for null first.
     */
    public Integer getAdjustAmount() {
        return adjustAmount;
    }

    /**
     * Takes a primitive int, which is autoboxed on assignment. Once this setter runs, the field
     * can't be set back to null through it.
     */
    public void setAdjustAmount(int adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public int getAlreadyPayAmount() {
        return alreadyPayAmount;
    }

    public void setAlreadyPayAmount(int alreadyPayAmount) {
        this.alreadyPayAmount = alreadyPayAmount;
    }

    public int getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(int baseAmount) {
        this.baseAmount = baseAmount;
    }

    public int getBaseDuration() {
        return baseDuration;
    }

    public void setBaseDuration(int baseDuration) {
        this.baseDuration = baseDuration;
    }

    public int getBaseMileage() {
        return baseMileage;
    }

    public void setBaseMileage(int baseMileage) {
        this.baseMileage = baseMileage;
    }

    public int getCompensateAmount() {
        return compensateAmount;
    }

    public void setCompensateAmount(int compensateAmount) {
        this.compensateAmount = compensateAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getDriverCancelAmount() {
        return driverCancelAmount;
    }

    public void setDriverCancelAmount(int driverCancelAmount) {
        this.driverCancelAmount = driverCancelAmount;
    }

    public int getDriverIncomeAmount() {
        return driverIncomeAmount;
    }

    public void setDriverIncomeAmount(int driverIncomeAmount) {
        this.driverIncomeAmount = driverIncomeAmount;
    }

    public int getFreeWaiteTime() {
        return freeWaiteTime;
    }

    public void setFreeWaiteTime(int freeWaiteTime) {
        this.freeWaiteTime = freeWaiteTime;
    }

    public int getHighSpeedAmount() {
        return highSpeedAmount;
    }

    public void setHighSpeedAmount(int highSpeedAmount) {
        this.highSpeedAmount = highSpeedAmount;
    }

    public int getLongMileageAmount() {
        return longMileageAmount;
    }

    public void setLongMileageAmount(int longMileageAmount) {
        this.longMileageAmount = longMileageAmount;
    }

    public int getLongMileageNum() {
        return longMileageNum;
    }

    public void setLongMileageNum(int longMileageNum) {
        this.longMileageNum = longMileageNum;
    }

    public int getMileageNum() {
        return mileageNum;
    }

    public void setMileageNum(int mileageNum) {
        this.mileageNum = mileageNum;
    }

    public int getMileageNumAmount() {
        return mileageNumAmount;
    }

    public void setMileageNumAmount(int mileageNumAmount) {
        this.mileageNumAmount = mileageNumAmount;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(int orderDuration) {
        this.orderDuration = orderDuration;
    }

    public int getOrderDurationAmount() {
        return orderDurationAmount;
    }

    public void setOrderDurationAmount(int orderDurationAmount) {
        this.orderDurationAmount = orderDurationAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public int getParkAmount() {
        return parkAmount;
    }

    public void setParkAmount(int parkAmount) {
        this.parkAmount = parkAmount;
    }

    public int getPassengerCancelAmount() {
        return passengerCancelAmount;
    }

    public void setPassengerCancelAmount(int passengerCancelAmount) {
        this.passengerCancelAmount = passengerCancelAmount;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getRoadBridgeAmount() {
        return roadBridgeAmount;
    }

    public void setRoadBridgeAmount(int roadBridgeAmount) {
        this.roadBridgeAmount = roadBridgeAmount;
    }

    public int getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(int sumAmount) {
        this.sumAmount = sumAmount;
    }

    public int getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(int waitDuration) {
        this.waitDuration = waitDuration;
    }

    public int getWaitDurationAmount() {
        return waitDurationAmount;
    }

    public void setWaitDurationAmount(int waitDurationAmount) {
        this.waitDurationAmount = waitDurationAmount;
    }
}
