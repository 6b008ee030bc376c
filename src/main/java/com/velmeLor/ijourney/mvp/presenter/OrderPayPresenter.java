/*
 * Drives an order payment screen. It reads order details, the service phone, evaluation options,
 * cost, the best coupon and extra payment options, and it submits evaluations, online payments and
 * balance payments. Every method sends one apiUtil request through ApiRetrofit and, on success,
 * passes the reply to the matching ImpOrderPayActivit callback. onPayment and onBalancePay build
 * their JSON bodies here from their arguments, while onEvaluates and onOrderCost take a body
 * prepared by the caller. No fields are kept, so each call stands alone and callbacks can arrive
 * in any order.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.EvaluatesModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.view.ImpOrderPayActivit;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPayPresenter extends BasePresenter<ImpOrderPayActivit> {
    public void getOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getOrderInfo(orderInfoMode);
            }
        });
    }
    /**
     * score is not sent to the server; the callback captures it and hands it back with the
     * evaluation list, so the view can pair the list with the rating it asked about.
     */
    public void onEvaluatesInfo(Context context,int score) {
        HashMap<String, Object> map = new HashMap<>();
        // The body is always the JSON object with type set to 1, whatever the score.
        map.put("type", 1);
        String s = JsonUtils.mapToJson(map);
        // RequestBody.create with an application/json media type sends the string as the request's
        // JSON payload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        ApiRetrofit.setObservableSubscribe(apiUtil.onEvaluatesInfo(requestBody), new SubscriberNoNeedLoginProgress<List<EvaluatesModel>>(context) {
            @Override
            public void onSuccess(List<EvaluatesModel> evaluatesModelList) {
                getView().onEvaluatesInfo(evaluatesModelList,score);
            }
        });
    }
    public void onEvaluates(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onEvaluates(requestBody), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onEvaluates(orderBeforeModel);
            }
        });
    }
    public void getServicePhone(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(), new SubscriberNoNeedLoginProgress<AKeyAlarmModel>(context) {
            @Override
            public void onSuccess(AKeyAlarmModel aKeyAlarmModel) {
                getView().getServicePhone(aKeyAlarmModel);
            }
        });
    }
    public void getCharterOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getCharterOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getCharterOrderInfo(orderInfoMode);
            }
        });
    }
    /**
     * Builds the payment request from the arguments and sends it to the payment endpoint. The type
     * argument becomes payWay and is also handed back to the view with the reply, so the view can
     * tell which pay way produced the OrderPayAliModel.
     */
    public void onPayment(Context context,String id, int type,int payAmount,String cityCode,String PassengerCouponId,int adjustAmountType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        hashMap.put("payWay", type);
        hashMap.put("payAmount", payAmount);
        // payType is fixed at 1 here and in onBalancePay, while payWay carries the caller's
        // choice.
        hashMap.put("payType", 1);
        hashMap.put("cityCode", cityCode);
        // A null PassengerCouponId is put into the map as is; how it appears in the JSON depends
        // on JsonUtils.mapToJson.
        hashMap.put("passengerCouponId", PassengerCouponId);
        hashMap.put("adjustAmountType", adjustAmountType);
        String json = JsonUtils.mapToJson(hashMap);
        // Logs the full request JSON, including order id and amount, under the TAG tag.
        Log.i("TAG",json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        ApiRetrofit.setObservableSubscribe(apiUtil.onPayment(requestBody), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel orderPayModel) {
                getView().onPayment(orderPayModel,type);
            }
        });
    }
    public void onOrderCost(Context context,RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onOrderCost(requestBody), new SubscriberObserverProgress<OrderCostModel>(context) {
            @Override
            public void onSuccess(OrderCostModel model) {
                getView().onOrderCost(model);
            }
        });
    }
    /**
     * Sends the same seven fields as onPayment, built the same way, but to the balance payment
     * endpoint through setObservableSubscribe1. The view receives an OrderBeforeModel without the
     * type.
     */
    public void onBalancePay(Context context,String id, int type,int payAmount,String cityCode,String PassengerCouponId,int adjustAmountType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        hashMap.put("payWay", type);
        hashMap.put("payAmount", payAmount);
        hashMap.put("payType", 1);
        hashMap.put("cityCode", cityCode);
        hashMap.put("passengerCouponId", PassengerCouponId);
        hashMap.put("adjustAmountType", adjustAmountType);
        String json = JsonUtils.mapToJson(hashMap);
        Log.i("TAG",json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        ApiRetrofit.setObservableSubscribe1(apiUtil.onBalancePay(requestBody), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onBalancePay(model);
            }
        });
    }
    /**
     * orderId and payType are passed to the coupon endpoint as separate arguments rather than in a
     * JSON body.
     */
    public void onCouponsOptimal(Context context,String orderId, int payType) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onCouponsOptimal(orderId, payType), new SubscriberObserverProgress<CouponListModel>(context) {
            @Override
            public void onSuccess(CouponListModel couponModel) {
                getView().onCouponsOptimal(couponModel);
            }
        });
    }

    public void getMorePayment(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getMorePayment(), new SubscriberObserverProgress<MorePaymentModel>(context) {
            @Override
            public void onSuccess(MorePaymentModel morePaymentModel) {
                // Only this callback in the class skips the view update when getView() returns
                // null, so the result is dropped if the view has detached.
                if (getView() != null) {
                    getView().getMorePayment(morePaymentModel);
                }
            }
        });
    }
}
