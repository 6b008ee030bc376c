/*
 * Holds one ride order as received, mostly strings, and derives display and map values from it.
 * Coordinates come as separate driver latitude/longitude strings and as "x,y" strings whose first
 * part is longitude and second latitude; getters turn both into LatLonPoint objects, caching all
 * but the driver point. It also masks the plate, shortens the driver name and titles charter
 * orders by duration. As a Parcelable it writes the scalar fields, then the four cached points,
 * and the Parcel constructor reads them back in that order.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class OrderInfoModel implements Parcelable {

    public int couponFlag;
    public String businessId;
    //剩余预付费用
    public String unpaidAmount;
    public String mobilePhone;
    public String carNo; //车牌
    private String driverName;
    public String driverId;
    public String id;  //订单唯一标识
    public String appointAddress;
    //#预约出发地坐标
    public String appointAddressXy;
    //#目的地
    public String driverPosition;
    public String driverPositionXy;
    public String status;
    public String orderCycleStatus;
    public String typeValue;
    //#交易总费用
    public String totalAmountSum;
    public String appointTime;
    //#实际支付费用
    public String actualAmount;
    public String score;

    public String reason;
    public String createdTime;

    public String carBodyColor;
    public String carBrandName;


    //司机位置纬度
    public String latitude;
    //司机位置经度
    public String longitude;
    //预约出发坐标
    public String addressXy;

    /**
     * Points built lazily from the coordinate strings and carried across Parcel round trips.
     */
    private LatLonPoint driverLatLon;
    private LatLonPoint startLatLon;
    private LatLonPoint endLatLon;
    private LatLonPoint addressLatLon;

    //包车设置
    public String type;
    public int subType;  //1 小时包车 2 日包车
    public int appointDuration;
    public String driverMarkValue;
    public String gouldKey;
    public String tid;
    public String sid;
    public String trid;

    //包车预付状态
    public String charterPaymentStatus;


    /**
     * True only when charterPaymentStatus is exactly NOT_PAY and unpaidAmount parses above zero;
     * the && stops before parsing for any other status, so unpaidAmount is read only for NOT_PAY
     * orders. E.g. NOT_PAY with "0.00" gives false.
     */
    public boolean isNeedPrePay(){
        if ("NOT_PAY".equals(charterPaymentStatus) && Double.valueOf(unpaidAmount)>0 ){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the third and fourth characters of carNo with '*', so a seven-character plate
     * ABCDEFG becomes AB**EFG; carNo needs at least four characters.
     */
    public String getReCarNo(){
        char[] cs=carNo.toCharArray();
        cs[2]='*';
        cs[3]='*';
        return String.valueOf(cs);
    }

    /**
     * Shows only the first character followed by 师傅; an empty name comes back unchanged, and
     * driverName must not be null.
     */
    public String getDriverName() {
        if (driverName.length() > 0){
            return driverName.substring(0,1)+"师傅";
        }
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Parses addressXy once as "longitude,latitude" and caches the point; parts after the second
     * are ignored, and fewer than two leave the point null so the next call tries again.
     */
    public LatLonPoint getAddressLatLon() {
        if (addressLatLon==null){
            if (addressXy!=null){
                String[] positionArray = addressXy.split(",");
                if (null!=positionArray&&positionArray.length>=2){
                    addressLatLon = new LatLonPoint(Double.valueOf(positionArray[1]),Double.valueOf(positionArray[0]));
                }
            }
        }
        return addressLatLon;
    }

    /**
     * Unlike the other coordinate getters this rebuilds the point on every call while both strings
     * are set, so it follows updated latitude and longitude; when either is null it returns the
     * previous point, possibly one restored from a Parcel.
     */
    public LatLonPoint getDriverLatLon() {
        if (latitude!=null&&longitude!=null){
            driverLatLon = new LatLonPoint(Double.valueOf(latitude),Double.valueOf(longitude));
        }
        return driverLatLon;
    }

    /**
     * Same parsing and caching as getAddressLatLon, applied to the appointment start coordinates
     * in appointAddressXy.
     */
    public LatLonPoint getStartLatLon() {
        if (startLatLon==null){
            if (appointAddressXy!=null){
                String[] positionArray = appointAddressXy.split(",");
                if (null!=positionArray&&positionArray.length>=2){
                    startLatLon = new LatLonPoint(Double.valueOf(positionArray[1]),Double.valueOf(positionArray[0]));
                }
            }
        }
        return startLatLon;
    }

    /**
     * The end point comes from driverPositionXy, which pairs with the destination text held in
     * driverPosition.
     */
    public LatLonPoint getEndLatLon() {
        if (endLatLon==null){
            if (driverPositionXy!=null){
                String[] positionArray = driverPositionXy.split(",");
                if (null!=positionArray&&positionArray.length>=2){
                    endLatLon = new LatLonPoint(Double.valueOf(positionArray[1]),Double.valueOf(positionArray[0]));
                }
            }
        }
        return endLatLon;
    }


    /**
     * Non-charter orders show the destination text in driverPosition. For typeValue CHARTER,
     * subType 1 counts hours at 20 km each, e.g. 3 gives "3小时包车（60公里）", and subType 2 counts days;
     * any other subType falls back to the destination text.
     */
    public String getDestinationTitle(){
        String retStr = driverPosition;
        if ("CHARTER".equals(typeValue)){
            if (1==subType){
                //小时包车
                retStr = appointDuration+"小时包车（"+appointDuration*20+"公里）";
            } else if (2==subType){
                //日包车
                retStr = appointDuration+"日包车";
            }
        }
        return retStr;
    }



    /**
     * Must read in exactly writeToParcel's order; the four points come last and may be null, so
     * cached values survive a round trip without reparsing.
     */
    protected OrderInfoModel(Parcel in) {
        couponFlag = in.readInt();
        businessId = in.readString();
        subType = in.readInt();
        appointDuration = in.readInt();
        appointAddressXy = in.readString();
        driverMarkValue = in.readString();
        type = in.readString();
        driverPosition = in.readString();
        mobilePhone = in.readString();
        carNo = in.readString();
        driverName = in.readString();
        driverId = in.readString();
        id = in.readString();
        appointAddress = in.readString();
        driverPositionXy = in.readString();
        status = in.readString();
        orderCycleStatus = in.readString();
        typeValue = in.readString();
        totalAmountSum = in.readString();
        unpaidAmount = in.readString();
        appointTime = in.readString();
        actualAmount = in.readString();
        createdTime = in.readString();
        carBodyColor = in.readString();
        carBrandName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        addressXy = in.readString();
        score = in.readString();
        reason = in.readString();
        gouldKey = in.readString();
        tid = in.readString();
        sid = in.readString();
        trid = in.readString();
        charterPaymentStatus = in.readString();
        driverLatLon = in.readParcelable(LatLonPoint.class.getClassLoader());
        startLatLon = in.readParcelable(LatLonPoint.class.getClassLoader());
        endLatLon = in.readParcelable(LatLonPoint.class.getClassLoader());
        addressLatLon = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor, or every
     * later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponFlag);
        dest.writeString(businessId);
        dest.writeInt(subType);
        dest.writeInt(appointDuration);
        dest.writeString(appointAddressXy);
        dest.writeString(driverMarkValue);
        dest.writeString(type);
        dest.writeString(driverPosition);
        dest.writeString(mobilePhone);
        dest.writeString(carNo);
        dest.writeString(driverName);
        dest.writeString(driverId);
        dest.writeString(id);
        dest.writeString(appointAddress);
        dest.writeString(driverPositionXy);
        dest.writeString(status);
        dest.writeString(orderCycleStatus);
        dest.writeString(typeValue);
        dest.writeString(totalAmountSum);
        dest.writeString(unpaidAmount);
        dest.writeString(appointTime);
        dest.writeString(actualAmount);
        dest.writeString(createdTime);
        dest.writeString(carBodyColor);
        dest.writeString(carBrandName);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(addressXy);
        dest.writeString(score);
        dest.writeString(reason);
        dest.writeString(gouldKey);
        dest.writeString(tid);
        dest.writeString(sid);
        dest.writeString(trid);
        dest.writeString(charterPaymentStatus);
        dest.writeParcelable(driverLatLon,flags);
        dest.writeParcelable(startLatLon,flags);
        dest.writeParcelable(endLatLon,flags);
        dest.writeParcelable(addressLatLon,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderInfoModel> CREATOR = new Creator<OrderInfoModel>() {
        @Override
        public OrderInfoModel createFromParcel(Parcel in) {
            return new OrderInfoModel(in);
        }

        @Override
        public OrderInfoModel[] newArray(int size) {
            return new OrderInfoModel[size];
        }
    };
}
