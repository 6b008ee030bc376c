/*
 * Carries the choices gathered while placing an order between Android components as a Parcelable.
 * These are the start and end POIs, start time, city id, order type, service subtype, business
 * type and car type. The constructor fills five of them, so areaId, businessType and carType stay
 * null until their setters run. Everything is written to and read back from a Parcel in one fixed
 * field order.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

/**
 * 用来保存选择好的业务类型，目的地起点等等信息
 */
public class TakeOrderModel implements Parcelable {
    private PoiItem startPoiItem;
    private PoiItem endPoiItem;
    private String startTime;
    private String areaId; // 城市id
    private String ordertype; // TAXICALL(即时叫车) TAXICATER(预约用车)  CHARTER(包车)
    /**
     * Kept as a string here, whereas OrderListModel holds subType as an int and compares it with 1
     * and 2.
     */
    private String subType; //1:以小时服务 ，2：以日服务
    
    private BusinessType businessType; // 业务类型
    private OrderCarType carType;

    public TakeOrderModel(PoiItem startPoiItem, PoiItem endPoiItem, String startTime, String ordertype,String subTytpe) {
        this.startPoiItem = startPoiItem;
        this.endPoiItem = endPoiItem;
        this.startTime = startTime;
        this.ordertype = ordertype;
        this.subType = subTytpe;
    }

    public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public PoiItem getStartPoiItem() {
        return startPoiItem;
    }

    public void setStartPoiItem(PoiItem startPoiItem) {
        this.startPoiItem = startPoiItem;
    }

    public PoiItem getEndPoiItem() {
        return endPoiItem;
    }

    public void setEndPoiItem(PoiItem endPoiItem) {
        this.endPoiItem = endPoiItem;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public OrderCarType getCarType() {
        return carType;
    }

    public void setCarType(OrderCarType carType) {
        this.carType = carType;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.startPoiItem, flags);
		dest.writeParcelable(this.endPoiItem, flags);
		dest.writeString(this.startTime);
		dest.writeString(this.areaId);
		dest.writeString(this.ordertype);
		dest.writeString(this.subType);
		dest.writeParcelable(this.businessType, flags);
		dest.writeParcelable(this.carType, flags);
	}

	/**
	 * Each nested Parcelable is read with its own class's loader so the concrete class recorded in
	 * the Parcel can be loaded.
	 */
	protected TakeOrderModel(Parcel in) {
		this.startPoiItem = in.readParcelable(PoiItem.class.getClassLoader());
		this.endPoiItem = in.readParcelable(PoiItem.class.getClassLoader());
		this.startTime = in.readString();
		this.areaId = in.readString();
		this.ordertype = in.readString();
		this.subType = in.readString();
		this.businessType = in.readParcelable(BusinessType.class.getClassLoader());
		this.carType = in.readParcelable(OrderCarType.class.getClassLoader());
	}

	public static final Creator<TakeOrderModel> CREATOR = new Creator<TakeOrderModel>() {
		@Override
		public TakeOrderModel createFromParcel(Parcel source) {
			return new TakeOrderModel(source);
		}

		@Override
		public TakeOrderModel[] newArray(int size) {
			return new TakeOrderModel[size];
		}
	};
}
