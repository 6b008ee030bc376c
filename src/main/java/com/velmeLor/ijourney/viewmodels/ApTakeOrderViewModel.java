/*
 * Collects the inputs of a flight-based booking in lazily created LiveData: start and end places,
 * flight, appointment time, passenger and minutes after landing. It uses them to request a price
 * estimate, look up the best coupon and place the order. The car use time is derived in one place,
 * getOrderUseAppointTime, from either the flight arrival or the chosen appointment depending on
 * orderType, and all three requests read it. A successful estimate triggers the coupon lookup for
 * the first price, whose result lands in couponModel, while prices and the placed order go back
 * through the TakeOrderInterface passed in. reset returns the booking fields to their starting
 * state for the next order.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.BusinessType;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.CouponListResponseModel;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.OrderCoastBean;
import com.velmeLor.ijourney.models.OrderTakeBean;
import com.velmeLor.ijourney.models.Passenger;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.Date;

public class ApTakeOrderViewModel extends  BaseViewModel {
    private MutableLiveData<PoiModel> startPoi;
    private MutableLiveData<PoiModel> endPoi;
    private MutableLiveData<Date> appointTime;
    private MutableLiveData<Passenger> passenger;
    private MutableLiveData<FlightModel> flightModel;
    //接机用于记录来客分钟数
    private MutableLiveData<Integer> useAfterMinutes;
    /**
     * Only "PICKUPMACHINE" and "SENDOFFMACHINE" are recognised by getOrderUseAppointTime; any
     * other value makes it return null.
     */
    private String orderType = "PICKUPMACHINE";
    private MutableLiveData<CouponListModel> couponModel;
    private BusinessType businessType;
    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public MutableLiveData<CouponListModel> getCouponModel() {
        if(couponModel == null) {
            couponModel = new MutableLiveData<>();
        }
        return couponModel;
    }
    //这里进行一下封装用于确定最终的用车时间
    public Date getOrderUseAppointTime() {
        Date appointSubmitRequestDate = null;
        // PICKUPMACHINE adds useAfterMinutes to the flight's scheduled arrival, so it needs a
        // flight value. SENDOFFMACHINE takes appointTime as chosen, and that value may itself be
        // null. With the default of 20, the result is the scheduled arrival shifted by 20 minutes.
        switch (getOrderType()) {
            case "PICKUPMACHINE":
                appointSubmitRequestDate = DateUtils.dateByAddMinutes(getFlightModel().getValue().arrScheduled,getUseAfterMinutes().getValue());
                break;
            case "SENDOFFMACHINE":
                appointSubmitRequestDate = (Date)getAppointTime().getValue();
                break;
            default:
        }
        return appointSubmitRequestDate;
    }
    public MutableLiveData<PoiModel> getStartPoi() {
        if(startPoi == null) {
            startPoi = new MutableLiveData<>();
        }
        return startPoi;
    }

    public MutableLiveData<PoiModel> getEndPoi() {
        if(endPoi == null) {
            endPoi = new MutableLiveData<>();
        }
        return endPoi;
    }

    public MutableLiveData<Date> getAppointTime() {
        if(appointTime == null) {
            appointTime = new MutableLiveData<>();
        }
        return appointTime;
    }

    public MutableLiveData<FlightModel> getFlightModel() {
        if(flightModel == null) {
            flightModel = new MutableLiveData<>();
        }
        return flightModel;
    }

    public MutableLiveData<Integer> getUseAfterMinutes() {
        if(useAfterMinutes == null) {
            useAfterMinutes = new MutableLiveData<>();
            // Default of 20 minutes after arrival, set on first access; because this uses
            // setValue, that first access must happen on the main thread.
            useAfterMinutes.setValue(20);
        }
        return useAfterMinutes;
    }

    public MutableLiveData<Passenger> getPassenger() {
        if(passenger == null) {
            passenger = new MutableLiveData<>();
            // Starts with an empty Passenger instead of a null value so takeOrder can call getName
            // and getPhone and apply its fallbacks.
            passenger.setValue(new Passenger(null,null));
        }
        return passenger;
    }

    /**
     * Requires start and end POIs and a resolvable use time, all read synchronously while the
     * parameters are built.
     */
    public void takeOrderCoast(String areaCode, final String businessId, final TakeOrderInterface takeOrderInterface, String carType) {

        HttpParams params = new HttpParams();
        params.put("appointTime", DateUtils.appointTimeParamString(getOrderUseAppointTime()), new boolean[0]);
        params.put("areaId", areaCode, new boolean[0]);
        params.put("businessId", businessId, new boolean[0]);
        params.put("endLatitude", getEndPoi().getValue().getPoint().getLatitude(), new boolean[0]);
        params.put("endLongitude", getEndPoi().getValue().getPoint().getLongitude(), new boolean[0]);
        params.put("orderType", orderType, new boolean[0]);
        params.put("startLatitude", getStartPoi().getValue().getPoint().getLatitude(), new boolean[0]);
        params.put("startLongitude", getStartPoi().getValue().getPoint().getLongitude(), new boolean[0]);
        params.put("destinationid", getEndPoi().getValue().getPoiId(), new boolean[0]);
        params.put("originid", getStartPoi().getValue().getPoiId(), new boolean[0]);
        params.put("orderCarType", carType, new boolean[0]);
        NetWorkUtils.postWithHeader("/appOrder/orderEstimatePrice", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                final OrderCoastBean bean = GsonUtils.json2Bean(response.body(), OrderCoastBean.class);
                // The first estimate's value becomes the amount the best coupon is chosen for; an
                // empty list skips the coupon lookup but is still passed on. The coupon request is
                // only started here, so its result arrives later through couponModel, not through
                // takeOrderInterface.
                if(!bean.data.isEmpty()) {
                    getBestCoupon(businessId,orderType, bean.data.get(0).value);
                }
                takeOrderInterface.takeOrderCoast(bean.data);
            }
        });
    }

    /**
     * paramId is sent as payId, and carType supplies both expectAmount (its value) and
     * orderCarType (its type).
     */
    public void takeOrder(String paramId, final String areaCode, String businessId, OrderCarType carType, final TakeOrderInterface takeOrderInterface) {
        HttpParams params = new HttpParams();
        params.put("payId", paramId, new boolean[0]);
        params.put("appointAddress", getStartPoi().getValue().getAddress(), new boolean[0]);
        params.put("appointTime", DateUtils.appointTimeParamString(getOrderUseAppointTime()), new boolean[0]);
        params.put("areaId", areaCode, new boolean[0]);
        params.put("businessId", businessId, new boolean[0]);
        params.put("destination", getEndPoi().getValue().getAddress(), new boolean[0]);
        params.put("endLatitude", getEndPoi().getValue().getPoint().getLatitude(), new boolean[0]);
        params.put("endLongitude", getEndPoi().getValue().getPoint().getLongitude(), new boolean[0]);
        params.put("expectAmount", carType.value, new boolean[0]);
        params.put("orderCarType", carType.type, new boolean[]{});
        params.put("orderType", orderType, new boolean[0]);
        // subType is "1" when no appointment time was chosen and "2" when one was, so a pickup
        // order that never set appointTime goes out as "1".
        String subType = getAppointTime().getValue() == null ? "1" : "2";
        params.put("subType",subType , new boolean[0]);
        // A missing name is sent as an empty string, while a missing phone falls back to the
        // signed-in user's phone from UserSingle.
        params.put("riderName", getPassenger().getValue().getName() != null? getPassenger().getValue().getName() : "", new boolean[0]);
        params.put("riderPhone", getPassenger().getValue().getPhone() != null? getPassenger().getValue().getPhone() : UserSingle.getInstance().getPhone(), new boolean[0]);
        params.put("startLatitude", getStartPoi().getValue().getPoint().getLatitude(), new boolean[0]);
        params.put("startLongitude", getStartPoi().getValue().getPoint().getLongitude(), new boolean[0]);
        // flightNum is only added when a flight has been chosen, so an order without one omits the
        // parameter.
        if(getFlightModel().getValue()!=null) {
            params.put("flightNum", getFlightModel().getValue().flightNo, new boolean[0]);
        }
        NetWorkUtils.postWithHeader("/appOrder/insert", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                final OrderTakeBean bean = GsonUtils.json2Bean(response.body(), OrderTakeBean.class);
                takeOrderInterface.takeOrderSuccess(bean.data);
            }
        });
    }
    /**
     * realAmount is final because the success callback uses it later to pick the best coupon for
     * that amount.
     */
    public void getBestCoupon(String businessId, String orderType, final String realAmount){
        HttpParams params = new HttpParams();
        params.put("businessId",businessId , new boolean[0]);
        params.put("serviceType",orderType , new boolean[0]);
        // The hour comes from the use time computed by
        // getOrderUseAppointTime.
        params.put("hours",DateUtils.getHour(getOrderUseAppointTime()) , new boolean[0]);
        NetWorkUtils.getWithHeader("/appPassenger/couponList", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CouponListResponseModel model = GsonUtils.json2Bean(response.body(), CouponListResponseModel.class);
                // Overwrites any coupon picked for an earlier estimate; observers of
                // getCouponModel see the new choice.
                getCouponModel().setValue(model.data.getBestCouponModel(realAmount));
            }
        });
    }
    //重置下单相关属性
    public void reset() {
        // Clears places, flight, time and coupon; useAfterMinutes and businessType keep their
        // current values.
        getStartPoi().setValue(null);
        getEndPoi().setValue(null);
        getFlightModel().setValue(null);
        getAppointTime().setValue(null);
        // A fresh empty Passenger rather than null, keeping the non-null passenger value that
        // takeOrder relies on.
        getPassenger().setValue(new Passenger(null,null));
        setOrderType("PICKUPMACHINE");
        getCouponModel().setValue(null);
    }
}
