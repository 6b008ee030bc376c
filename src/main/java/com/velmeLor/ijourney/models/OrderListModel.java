/*
 * Holds one order row for the order list: raw server fields plus derived display text, and travels
 * between Android components as a Parcelable. getStatusName maps the status code to a label, and
 * for INIT orders it also weighs the charter payment state and amount. getDestinationTitle swaps
 * the destination for a duration label on CHARTER orders, and getFormatTime reformats the
 * appointment time. statusName and formatTime are cached in fields when those getters run and are
 * parceled with the rest. The selected flag carries list selection state.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmeLor.ijourney.utils.DateUtils;

/**
 * "appointDuration": 1,//预约时长
 "appointTime": "2017-02-09T09:53:09",//预约时间
 "destination": "",//目的地
 "id": "122dd710-eece-11e6-8b5e-33c4cdc2cd33",订单id
 "type": "SENDORDERTASK",订单类型
 "appointAddress": "现在 / 北京市北京市东城区天安门" 预约地点 appointTime
 "status": "COMPLETED",//订单状态
 "businessName": "dsdf"//商家名称
 */

public class OrderListModel implements Parcelable{

	public int appointDuration;
	public int subType;
	public String appointTime; // 订单发起时间
	public String destination;
	public String id;
	public String type;// 订单类型
	public String appointAddress; // 订单起始地
	public String status;// 订单状态 COMPLETED INSERVICE RECEIVEDORDER EVALUATED
	public String businessName;//总店名称
	private String statusName; // 订单状态
	private String formatTime;
	public String actualAmount;
	private String charterPaymentStatus; // NOT_PAY待支付  ,PAYED已支付
	/**
	 * Short-circuits, so actualAmount is parsed only for NOT_PAY orders, and then it must hold a
	 * numeric string because Double.valueOf throws on null or unparsable text. Example: NOT_PAY
	 * with "12.5" gives true, and with "0" gives false.
	 */
	public boolean isNeedPrePay(){
        return "NOT_PAY".equals(charterPaymentStatus) && Double.valueOf(actualAmount)>0;
    };
	private boolean selected;

	public OrderListModel() {
	}

	/**
	 * Copies only the five order fields a complaint entry carries; id, type, subType, amounts and
	 * payment status keep their defaults.
	 */
	public OrderListModel(ComplainListModel complainListModel) {
		businessName = complainListModel.orderBusinessName;
		appointAddress = complainListModel.orderAppointAddress;
		destination = complainListModel.orderDestination;
		status = complainListModel.orderStatus;
		appointTime = complainListModel.orderAppointTime;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getFormatTime() {
		// Recomputed on each call and stored, so the parceled formatTime stays null if this was
		// never called before writing.
		formatTime = DateUtils.formateDateString(appointTime, "MM月dd日 HH:mm");
		return formatTime;
	}

	/**
	 * status must be non-null because equals is called on it. A code matched by no branch returns
	 * the previously stored statusName, which is null unless an earlier call or a parcel set it.
	 */
	public String getStatusName() {
		if (status.equals("INIT")) { //初始,表示还没有接驾
			if("NOT_PAY".equals(charterPaymentStatus)){ // 包车待支付订单:包时车实际金额>0,则存在待支付订单,否则则待客服确认金额
				if(Double.valueOf(actualAmount)>0){
					statusName = "待支付 >";
				} else {
					statusName = "待客服确认 >";
				}
			} else {
				statusName = "正在呼叫车辆";
			}
			
		} else if (status.equals("RECEIVEDORDER")) {//已接单 : 已经有司机接单
			statusName = "待接驾 >";
		} else if (status.equals("INSERVICE")) {//服务中 : 表示司机正在服务
			statusName = "服务中 >";
		} else if (status.equals("CLOSED")) {//已关闭 : 订单已取消
			statusName = "已取消";
		} else if (status.equals("UNPAID")) {//未支付:其他交易类型产生的待支付订单
			statusName = "待支付 >";
		} else if (status.equals("COMPLETED")) {//已完成 : 服务已完成
			statusName = "已完成";
		} else if (status.equals("EVALUATED")) {//已评价 : 服务评价
			statusName = "已评价";
		}
		
		return statusName;
	}

	public String getDestinationTitle() {
		if("CHARTER".equals(type)){
			if (1 == subType) { //小时包车
				// An hourly charter allows 20 km per hour, so appointDuration 4 gives
				// "4小时包车（80公里）". Any other subType under CHARTER falls through to destination.
				return appointDuration + "小时包车（" + appointDuration * 20 + "公里）";
			} else if(2 == subType) {//日包车
				return appointDuration + "日包车";
			}
		}
		return destination;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.appointDuration);
		dest.writeInt(this.subType);
		dest.writeString(this.appointTime);
		dest.writeString(this.destination);
		dest.writeString(this.id);
		dest.writeString(this.type);
		dest.writeString(this.appointAddress);
		dest.writeString(this.status);
		dest.writeString(this.businessName);
		dest.writeString(this.actualAmount);
		dest.writeString(this.statusName);
		dest.writeString(this.formatTime);
		dest.writeString(this.charterPaymentStatus);
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	protected OrderListModel(Parcel in) {
		this.appointDuration = in.readInt();
		this.subType = in.readInt();
		this.appointTime = in.readString();
		this.destination = in.readString();
		this.id = in.readString();
		this.type = in.readString();
		this.appointAddress = in.readString();
		this.status = in.readString();
		this.businessName = in.readString();
		this.actualAmount = in.readString();
		this.statusName = in.readString();
		this.formatTime = in.readString();
		this.charterPaymentStatus = in.readString();
		this.selected = in.readByte() != 0;
	}

	public static final Parcelable.Creator<OrderListModel> CREATOR = new Parcelable.Creator<OrderListModel>() {
		@Override
		public OrderListModel createFromParcel(Parcel source) {
			return new OrderListModel(source);
		}

		@Override
		public OrderListModel[] newArray(int size) {
			return new OrderListModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
