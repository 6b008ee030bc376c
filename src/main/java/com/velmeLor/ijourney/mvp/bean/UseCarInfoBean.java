/*
 * Carries a reverse-geocoded address together with the chosen area id, business id and business
 * name as an Android Parcelable. This lets it travel inside an Intent or Bundle. writeToParcel
 * writes the four values in order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.velmeLor.ijourney.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.geocoder.RegeocodeAddress;

/**
 * 用车页参数：当前定位的逆地理地址及所选业务（ARouter withParcelable "item" 传递）
 */
public class UseCarInfoBean implements Parcelable {
    //当前定位地址
    private RegeocodeAddress poiItem;
    private String areaId;
    private String businessId;
    private String businessName;

    public UseCarInfoBean(RegeocodeAddress poiItem, String areaId, String businessId, String businessName) {
        this.poiItem = poiItem;
        this.areaId = areaId;
        this.businessId = businessId;
        this.businessName = businessName;
    }

    /**
     * Reads in exactly the order writeToParcel writes: address first, then areaId, businessId and
     * businessName. Changing either side alone shifts every later field.
     */
    protected UseCarInfoBean(Parcel in) {
        // Passes the class loader of RegeocodeAddress so the nested Parcelable can be instantiated
        // when it is read back.
        poiItem = in.readParcelable(RegeocodeAddress.class.getClassLoader());
        areaId = in.readString();
        businessId = in.readString();
        businessName = in.readString();
    }

    public static final Creator<UseCarInfoBean> CREATOR = new Creator<UseCarInfoBean>() {
        @Override
        public UseCarInfoBean createFromParcel(Parcel in) {
            return new UseCarInfoBean(in);
        }

        @Override
        public UseCarInfoBean[] newArray(int size) {
            return new UseCarInfoBean[size];
        }
    };

    public RegeocodeAddress getPoiItem() {
        return poiItem;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(poiItem, flags);
        dest.writeString(areaId);
        dest.writeString(businessId);
        dest.writeString(businessName);
    }
}
