/*
 * Holds the state of a charter-car booking screen in lazily created LiveData holders and turns it
 * into server requests. The holders cover start place, appointment time, passenger, charter length
 * in hours or days, and coupon; a plain CharterCustomModel holds the extras. takeOrderCoast posts
 * the chosen duration and car type for a price estimate and wraps the price in one OrderCarType
 * for the caller. It also chains getBestCoupon, so couponModel gets the best coupon for that
 * price. takeOrder posts all fields to create the order, so the place, time, charter length and
 * passenger must be set first; reset restores the starting values.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.BcOrderCoastResponseModel;
import com.velmeLor.ijourney.models.CharterCustomModel;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.CouponListResponseModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.OrderTakeBean;
import com.velmeLor.ijourney.models.Passenger;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;

public class BcTakeOrderViewModel extends BaseViewModel {
    private MutableLiveData<Date> appointTime;
    private MutableLiveData<PoiModel> startPoi;
    private MutableLiveData<Passenger> passenger;
    private MutableLiveData<Constant.CharterUseTime> charterTime;
    private MutableLiveData<Integer> charterDays;
    private CharterCustomModel customModel;
    /**
     * Default order type; getOrderType ignores it while charterTime holds a value, and reset
     * restores it.
     */
    private String orderType = "HOURSCHARTER";
    private MutableLiveData<CouponListModel> couponModel;

    public MutableLiveData<CouponListModel> getCouponModel() {
        if (couponModel == null) {
            couponModel = new MutableLiveData<>();
        }
        return couponModel;
    }

    public CharterCustomModel getCustomModel() {
        if (customModel == null) {
            customModel = new CharterCustomModel();
        }
        return customModel;
    }

    public void setCustomModel(CharterCustomModel customModel) {
        this.customModel = customModel;
    }

    /**
     * With a charterTime chosen, DAY maps to "DAYSCHARTER" and any other value to "HOURSCHARTER";
     * only when charterTime is empty does the stored field decide.
     */
    public String getOrderType() {
        if (getCharterTime().getValue() == null) {
            return orderType;
        }
        return getCharterTime().getValue() == Constant.CharterUseTime.DAY? "DAYSCHARTER" : "HOURSCHARTER";
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public MutableLiveData<PoiModel> getStartPoi() {
        if (startPoi == null) {
            startPoi = new MutableLiveData<>();
        }
        return startPoi;
    }

    public MutableLiveData<Date> getAppointTime() {
        if (appointTime == null) {
            appointTime = new MutableLiveData<>();
        }
        return appointTime;
    }

    public MutableLiveData<Passenger> getPassenger() {
        if (passenger == null) {
            passenger = new MutableLiveData<>();
            // Starts with an empty passenger, so reading the name or phone finds a Passenger
            // object rather than a null value.
            passenger.setValue(new Passenger(null, null));
        }
        return passenger;
    }

    public MutableLiveData<Constant.CharterUseTime> getCharterTime() {
        if (charterTime == null) {
            charterTime = new MutableLiveData<>();
        }
        return charterTime;
    }

    public MutableLiveData<Integer> getCharterDays() {
        if (charterDays == null) {
            charterDays = new MutableLiveData<>();
            // Starts at zero days, which keeps the end-time sum in takeOrder defined for hourly
            // charters too.
            charterDays.setValue(0);
        }
        return charterDays;
    }

    /**
     * charterTime must hold a value before this call, because its index is sent as
     * appointDuration. On success the server price becomes the value of one OrderCarType, a coupon
     * lookup for that price starts, and the caller receives a one-element list.
     */
    public void takeOrderCoast(String areaId, String businessId, TakeOrderInterface takeOrderInterface, String orderCarType) {
        HttpParams params = new HttpParams();
        params.put("appointDuration", getCharterTime().getValue().getIndex());
        params.put("areaId", areaId);
        params.put("businessId", businessId);
        params.put("orderCarType", orderCarType);
        NetWorkUtils.postWithHeader("/appBcOrder/bcOrderEstimatePrice", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                BcOrderCoastResponseModel result = GsonUtils.json2Bean(response.body(), BcOrderCoastResponseModel.class);
                // The price is kept as the string form of the response data; the same text later
                // goes out as expectAmount and as realAmount for the coupon choice.
                OrderCarType carType = new OrderCarType(orderCarType, result.data.toString());
                ArrayList<OrderCarType> carTypes = new ArrayList<>();
                carTypes.add(carType);

                // The service type is fixed to "CHARTER", whether the charter is by hours or by
                // days.
                getBestCoupon(businessId, "CHARTER", carType.value);
                takeOrderInterface.takeOrderCoast(carTypes);
            }
        });
    }

    /**
     * Reads the start POI, appointment time, passenger and either the charter days or the charter
     * time from the holders, so these must be set before calling. The extras come from
     * customModel, and the price and car type come from selectCarType.
     */
    public void takeOrder(String payId, String areaId, String businessId, OrderCarType selectCarType, TakeOrderInterface takeOrderInterface) {
        HttpParams params = new HttpParams();
        params.put("appointAddress", getStartPoi().getValue().getAddress());
        params.put("appointTime", DateUtils.appointTimeParamString(getAppointTime().getValue()));
        params.put("areaId", areaId);
        params.put("businessId", businessId);
        params.put("startLatitude", getStartPoi().getValue().getPoint().getLatitude());
        params.put("startLongitude", getStartPoi().getValue().getPoint().getLongitude());
        // Uses the stored orderType field, not getOrderType, so the choice here follows
        // setOrderType or the default: "DAYSCHARTER" gives subType 2, anything else gives 1.
        params.put("subType", "DAYSCHARTER".equals(orderType) ? 2 : 1);
        // For day charters the duration is the day count, so 3 days sends 3; otherwise it sends
        // the charter time's index.
        params.put("appointDuration", "DAYSCHARTER".equals(orderType) ? getCharterDays().getValue().intValue() : getCharterTime().getValue().getIndex());
        // The end time is the appointment time plus charterDays days; with the default of 0 days,
        // as in an hourly charter, the end equals the start.
        params.put("appointEndTime",
                DateUtils.appointTimeParamString(
                        DateUtils.dateByAddDays(getAppointTime().getValue(), getCharterDays().getValue().intValue())
        ));
        params.put("childSeat", getCustomModel().seat);
        params.put("expectAmount", selectCarType.value);
        params.put("orderCarType", selectCarType.type);
        params.put("musicType", getCustomModel().music);
        params.put("payId", payId);
        params.put("remarks", getCustomModel().note);
        params.put("riderName",getPassenger().getValue().getName());
        params.put("riderPhone",getPassenger().getValue().getPhone());
        params.put("waterType", getCustomModel().drink);
        NetWorkUtils.postWithHeader("/appBcOrder/insert", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderTakeBean takeBean = GsonUtils.json2Bean(response.body(), OrderTakeBean.class);
                if (takeOrderInterface != null) {
                    // A null interface is allowed, and the result is then dropped.
                    takeOrderInterface.takeOrderSuccess(takeBean.data);
                }
            }
        });
    }

    /**
     * Asks for coupons that match the business, the service type and the hour of the appointment
     * time. It stores the one that CouponListModel picks for realAmount in couponModel, so
     * observers of getCouponModel see it.
     */
    public void getBestCoupon(String businessId, String orderType, String realAmount) {
        HttpParams params = new HttpParams();
        params.put("businessId", businessId);
        params.put("serviceType", orderType);
        params.put("hours", DateUtils.getHour(getAppointTime().getValue()));
        NetWorkUtils.getWithHeader("/appPassenger/couponList", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CouponListResponseModel result = GsonUtils.json2Bean(response.body(), CouponListResponseModel.class);
                getCouponModel().setValue(result.data.getBestCouponModel(realAmount));
            }
        });
    }

    /**
     * Passenger, charter days and customModel get the same fresh defaults their getters create,
     * not null, so a following order can read them.
     */
    public void reset() {
        getStartPoi().setValue(null);
        getAppointTime().setValue(null);
        getCharterTime().setValue(null);
        getPassenger().setValue(new Passenger(null, null));
        getCharterDays().setValue(0);
        setCustomModel(new CharterCustomModel());
        setOrderType("HOURSCHARTER");
        getCouponModel().setValue(null);
    }
}
