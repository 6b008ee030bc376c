/*
 * Represents one coupon and computes what it saves on a fare. couponType "REBATE" marks a discount
 * coupon whose couponDiscount is read in tenths (8 means paying 80 percent), with the saving
 * capped by maxMoney; every other type subtracts the fixed couponAmountMoney. afterDiscountAmount
 * gives the price left to pay as text and discountAmount(String) the amount saved; CouponModel
 * compares the former across coupons. Numeric fields arrive as strings and are parsed on each
 * call.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmeLor.ijourney.utils.DateUtils;

import java.text.DecimalFormat;

public class CouponListModel implements Parcelable {

    public String couponManageId;
    public String isUse;
    public String couponDiscount;
    public String couponName;
    public String couponAmountMoney;
    public String startTime;
    public String endTime;
    public String couponId;
    public String couponType;
    public String minMoney;
    public String maxMoney;

    /**
     * Returns the figure printed on the coupon: couponDiscount for REBATE, couponAmountMoney
     * otherwise; couponType must not be null because equals is called on it.
     */
    public String discountAmount(){
        if (couponType.equals("REBATE")){
            return couponDiscount;
        } else {
            return couponAmountMoney;
        }
    }

    /**
     * Unit shown next to discountAmount(): 折 for REBATE, the ￥ sign for any other type.
     */
    public String discountUnit(){
        if (couponType.equals("REBATE")){
            return "折";
        } else {
            return "￥";
        }
    }

    /**
     *
     * @param realAmount 打车总费用
     * @return 优惠后价格
     */
    public String afterDiscountAmount(String realAmount){
        // A null fare yields an empty string instead of a number.
        if (realAmount==null)
            return "";
        float realFloat = Float.valueOf(realAmount);
        float discountFloat = realFloat;
        if (couponType.equals("REBATE")){
            float rate = Float.valueOf(couponDiscount)/10f;
            float maxDiscount = Float.valueOf(maxMoney);
            float dis = realFloat*(1f-rate);
            // Example: fare 50, couponDiscount 8, maxMoney 5 gives rate 0.8 and a saving of 10,
            // capped to 5, so 45 remains to pay.
            discountFloat = realFloat - (dis>maxDiscount?maxDiscount:dis);
        } else {
            discountFloat = realFloat-Float.valueOf(couponAmountMoney);
        }
        // Clamps at zero, so a fixed 20 off a 15 fare gives 0 rather than a negative price.
        discountFloat = Math.max(0f,discountFloat);
        //保留小数点后一位
        DecimalFormat decimalFormat=new java.text.DecimalFormat("0.#");
        return decimalFormat.format(discountFloat);

    }


    /**
     * Returns the saving itself, with the same REBATE cap; Math.round yields an int widened back
     * to float, so a saving of 9.6 comes back as 10.0.
     */
    public float discountAmount(String realAmount){
        float realFloat = Float.valueOf(realAmount);
        float discountFloat = realFloat;
        if (couponType.equals("REBATE")){
            float rate = Float.valueOf(couponDiscount)/10f;
            discountFloat = Float.valueOf(maxMoney);
            float dis = realFloat*(1f-rate);
            discountFloat = (dis>discountFloat?discountFloat:dis);
        } else {
            discountFloat = Float.valueOf(couponAmountMoney);
        }
        return Math.round(discountFloat);
    }


    public boolean isOverTime(){
        // Compares the end time's timestamp from DateUtils with the current one; a coupon ending
        // exactly now is not yet over because the test is strict.
        long endStamp = DateUtils.dateToStamplong(endTime);
        return (endStamp < DateUtils.getNowStamp());
    }

    /**
     *
     * @return 有效期：开始日期-结束日期
     */
    public String effectiveTime(){
        // Keeps the part before the first space of startTime and endTime, dropping the time of
        // day; a value without a space is used whole.
        String strStart = "";
        String[] startArray= startTime.split(" ");
        if (startArray != null && startArray.length >0 ){
            strStart = startArray[0];
        }

        String strEnd = "";
        String[] endArray= endTime.split(" ");
        if (endArray != null && endArray.length >0 ){
            strEnd = endArray[0];
        }
        return "有效期:"+strStart+"-"+strEnd;
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them.
     */
    protected CouponListModel(Parcel in) {
        couponManageId = in.readString();
        isUse = in.readString();
        couponDiscount = in.readString();
        couponName = in.readString();
        couponAmountMoney = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        couponId = in.readString();
        couponType = in.readString();
        minMoney = in.readString();
        maxMoney = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponManageId);
        dest.writeString(isUse);
        dest.writeString(couponDiscount);
        dest.writeString(couponName);
        dest.writeString(couponAmountMoney);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(couponId);
        dest.writeString(couponType);
        dest.writeString(minMoney);
        dest.writeString(maxMoney);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponListModel> CREATOR = new Creator<CouponListModel>() {
        @Override
        public CouponListModel createFromParcel(Parcel in) {
            return new CouponListModel(in);
        }

        @Override
        public CouponListModel[] newArray(int size) {
            return new CouponListModel[size];
        }
    };
}
