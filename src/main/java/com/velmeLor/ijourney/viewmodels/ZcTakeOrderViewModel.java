/*
 * Holds the state of a ride-booking form (start and end points, appointment time, passenger, order
 * type and best coupon) as lazily created LiveData that views can observe. takeOrderCoast and
 * takeOrder read that state, build HttpParams and post them with the shared baseCallBack from
 * BaseViewModel. A successful price estimate also starts a coupon lookup whose result lands in
 * couponModel later. The start point, end point and appointment time must be set before either
 * request, because their values are dereferenced directly. reset puts every field back to its
 * starting state so the same instance can take a new order.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.CouponListResponseModel;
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

public class ZcTakeOrderViewModel extends BaseViewModel {
    private MutableLiveData<PoiModel> startPoi;
    private MutableLiveData<PoiModel> endPoi;
    //预约时间
    private MutableLiveData<Date> appointTime;
    //订单类型
    private String orderType = "APPOINTMENTCAR";


    private MutableLiveData<Passenger> passenger;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    //起点
    public MutableLiveData<PoiModel> getStartPoi() {
        //    1.使用懒加载的方式创建LiveData对象
        if (startPoi == null) {
            startPoi = new MutableLiveData<>();
        }
        return startPoi;
    }

    //终点
    public MutableLiveData<PoiModel> getEndPoi() {
        //    1.使用懒加载的方式创建LiveData对象
        if (endPoi == null) {
            endPoi = new MutableLiveData<>();
        }
        return endPoi;
    }

    //预约时间
    public MutableLiveData<Date> getAppointTime() {
        //    1.使用懒加载的方式创建LiveData对象
        if (appointTime == null) {
            appointTime = new MutableLiveData<>();
        }
        return appointTime;
    }

    //乘车人信息
    public MutableLiveData<Passenger> getPassenger() {
        //    1.使用懒加载的方式创建LiveData对象
        if (passenger == null) {
            passenger = new MutableLiveData<>();
            // Seeding an empty Passenger rather than leaving the value null lets takeOrder call
            // getName and getPhone without a null check on the value itself; reset seeds it the
            // same way.
            passenger.setValue(new Passenger(null, null));
        }
        return passenger;
    }


    //计算费用 预约用车订单
    public void takeOrderCoast(String areaId, String businessId, TakeOrderInterface takeOrderInterface, String orderCarType) {
        HttpParams params = new HttpParams();
        //参数
        params.put("appointTime", DateUtils.appointTimeParamString(getAppointTime().getValue()));
        params.put("areaId", areaId);
        params.put("businessId", businessId);
        // getValue() is dereferenced without a check, so calling this before the end and start
        // points are chosen throws before any request is sent.
        params.put("endLatitude", getEndPoi().getValue().getPoint().getLatitude());
        params.put("endLongitude", getEndPoi().getValue().getPoint().getLongitude());
        params.put("orderType", orderType);
        params.put("startLatitude", getStartPoi().getValue().getPoint().getLatitude());
        params.put("startLongitude", getStartPoi().getValue().getPoint().getLongitude());
        params.put("destinationid", getEndPoi().getValue().getPoiId());
        params.put("originid", getStartPoi().getValue().getPoiId());
        params.put("orderCarType", orderCarType);

        NetWorkUtils.postWithHeader("/appOrder/orderEstimatePrice", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderCoastBean orderCoastBean = GsonUtils.json2Bean(response.body(), OrderCoastBean.class);
                // Only the first estimate's value is used to pick a coupon; an empty list skips
                // the coupon lookup entirely.
                if (!orderCoastBean.data.isEmpty()) {
                    // orderType here is the field, read when the response arrives rather than when
                    // the request was made.
                    getBestCoupon(businessId, orderType, orderCoastBean.data.get(0).value);
                }
                // The caller receives the estimates immediately, before the coupon request started
                // above has answered; the coupon arrives separately through getCouponModel.
                takeOrderInterface.takeOrderCoast(orderCoastBean.data);
            }
        });
    }


    //下单 预约用车订单
    public void takeOrder(String payId, String areaId, String businessId, OrderCarType orderCarType, TakeOrderInterface takeOrderInterface) {
        HttpParams params = new HttpParams();
        //参数
        params.put("payId", payId);
        params.put("appointAddress", getStartPoi().getValue().getAddress());
        params.put("appointTime", DateUtils.appointTimeParamString(getAppointTime().getValue()));
        params.put("areaId", areaId);
        params.put("businessId", businessId);
        params.put("destination", getEndPoi().getValue().getAddress());

        params.put("endLatitude", getEndPoi().getValue().getPoint().getLatitude());
        params.put("endLongitude", getEndPoi().getValue().getPoint().getLongitude());
        // The expected amount comes from the car type the caller passes in, not from any stored
        // estimate.
        params.put("expectAmount", orderCarType.value);
        params.put("orderCarType", orderCarType.type);
        params.put("orderType", orderType);
        // For example, "INSTANTCAR" gives "1", while the default "APPOINTMENTCAR" or any other
        // value gives "2".
        params.put("subType", "INSTANTCAR".equals(orderType) ? "1" : "2");
        // A passenger with no name is sent as an empty string; a missing phone falls back to the
        // logged-in user's phone from UserSingle.
        params.put("riderName", getPassenger().getValue().getName() != null ? getPassenger().getValue().getName() : "");
        params.put("riderPhone", getPassenger().getValue().getPhone() != null ? getPassenger().getValue().getPhone() : UserSingle.getInstance().getPhone());

        params.put("startLatitude", getStartPoi().getValue().getPoint().getLatitude());
        params.put("startLongitude", getStartPoi().getValue().getPoint().getLongitude());
        NetWorkUtils.postWithHeader("/appOrder/insert", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderTakeBean orderTakeBean = GsonUtils.json2Bean(response.body(), OrderTakeBean.class);
                takeOrderInterface.takeOrderSuccess(orderTakeBean.data);
            }
        });
    }

    //最优优惠券
    private MutableLiveData<CouponListModel> couponModel;

    public MutableLiveData<CouponListModel> getCouponModel() {
        if (couponModel == null) {
            couponModel = new MutableLiveData<>();
        }
        return couponModel;
    }

    /**
     * Looks up coupons for the business, the service type and the hour of the appointment time. It
     * then asks the response data for the best coupon given realAmount and publishes that coupon
     * through couponModel.
     */
    public void getBestCoupon(String businessId, String orderType, String realAmount) {
        HttpParams params = new HttpParams();
        //参数
        params.put("businessId", businessId);
        params.put("serviceType", orderType);
        params.put("hours", DateUtils.getHour(getAppointTime().getValue()));
        NetWorkUtils.getWithHeader("/appPassenger/couponList", params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CouponListResponseModel couponListResponseModel = GsonUtils.json2Bean(response.body(), CouponListResponseModel.class);
                getCouponModel().setValue(couponListResponseModel.data.getBestCouponModel(realAmount));
            }
        });

    }

    /**
     * Each setValue notifies that LiveData's observers. The coupon is cleared along with the
     * route, so a coupon chosen for an earlier estimate does not carry over to the next order.
     */
    public void reset() {
        getStartPoi().setValue(null);
        getEndPoi().setValue(null);
        getAppointTime().setValue(null);
        getPassenger().setValue(new Passenger(null, null));
        setOrderType("APPOINTMENTCAR");
        getCouponModel().setValue(null);
    }


}
