/*
 * Android Parcelable holder of four Strings. writeToParcel writes them in a fixed order, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that same
 * order.
 */
package com.velmeLor.ijourney.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EquitiesDetailsBean implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name to unparcel instances; newArray
     * supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<EquitiesDetailsBean> CREATOR = new Parcelable.Creator<EquitiesDetailsBean>() {
        @Override
        public EquitiesDetailsBean createFromParcel(Parcel source) {
            return new EquitiesDetailsBean(source);
        }

        @Override
        public EquitiesDetailsBean[] newArray(int size) {
            return new EquitiesDetailsBean[size];
        }
    };
    private String title;
    private String img;
    private String vipExplainDescribe;
    private String vipUseDescribe;

    public EquitiesDetailsBean(String title, String img, String vipExplainDescribe, String vipUseDescribe) {
        this.title = title;
        this.img = img;
        this.vipExplainDescribe = vipExplainDescribe;
        this.vipUseDescribe = vipUseDescribe;
    }

    /**
     * Reads must follow writeToParcel's order exactly; reordering either side silently puts each
     * string in the wrong field, for example title receiving the img value.
     */
    protected EquitiesDetailsBean(Parcel in) {
        this.title = in.readString();
        this.img = in.readString();
        this.vipExplainDescribe = in.readString();
        this.vipUseDescribe = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVipExplainDescribe() {
        return vipExplainDescribe;
    }

    public void setVipExplainDescribe(String vipExplainDescribe) {
        this.vipExplainDescribe = vipExplainDescribe;
    }

    public String getVipUseDescribe() {
        return vipUseDescribe;
    }

    public void setVipUseDescribe(String vipUseDescribe) {
        this.vipUseDescribe = vipUseDescribe;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.vipExplainDescribe);
        dest.writeString(this.vipUseDescribe);
    }
}
