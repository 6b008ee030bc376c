/*
 * Runs the car-selection screen's server calls: the price estimate, placing a normal or charter
 * order, loading and cancelling an order, night charter prices, order points and two coupon calls.
 * Every method has the same shape. It takes a request from the caller, subscribes it through
 * ApiRetrofit with a subscriber bound to the given context, and passes the parsed result to the
 * view method of the matching name. The class holds no fields of its own, and results reach the
 * screen only through those view callbacks.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.view.ImpEconomyCarSelectionActivity;

import okhttp3.RequestBody;

public class EconomyCarSelectionPresenter extends BasePresenter<ImpEconomyCarSelectionActivity> {

    /**
     * The estimate comes from apiUtil.onEstimateProces and goes through setObservableSubscribe1
     * instead of setObservableSubscribe. Cancel, night prices and call coupons do the same.
     */
    public void onEconomyCarSelection(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onEstimateProces(body), new SubscriberObserverProgress<EconomyCarSelectionModel>(context) {
            @Override
            public void onSuccess(EconomyCarSelectionModel model) {
                getView().onEconomyCarSelection(model);
            }
        });
    }

    public void onOrder(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrder(body), new SubscriberObserverProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrder(model);
            }
        });
    }

    /**
     * Fetches an order by its id with SubscriberNoNeedLoginProgress, not the
     * SubscriberObserverProgress that most methods here use.
     */
    public void getOrderInfo(Context context, String orderId){
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
            }
        });
    }

    /**
     * Despite the get prefix, this posts the body to apiUtil.onOrderCharter and reports the
     * returned string to the view's onOrderCharter.
     */
    public void getOrderCharter(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderCharter(body), new SubscriberNoNeedLoginProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrderCharter(model);
            }
        });
    }

    public void onCancelOrder(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCancelOrder(model);
            }
        });
    }

    public void onCharterNightPrices(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCharterNightPrices(body), new SubscriberObserverProgress<CharterNightPricesModel>(context) {
            @Override
            public void onSuccess(CharterNightPricesModel model) {
                getView().onCharterNightPrices(model);
            }
        });
    }

    /**
     * orderId is not part of the request. It is declared final so the anonymous subscriber can
     * capture it and return it to the view with the result.
     */
    public void onOrderPoints(Context context, RequestBody body, final String orderId){
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderPoints(body), new SubscriberObserverProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrderPoints(model,orderId);
            }
        });
    }

    /**
     * The result is an OrderBeforeModel. onCallCouponsInfo below returns a CallCouponsInfoModel
     * through the plain setObservableSubscribe instead.
     */
    public void onCallCoupons(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCallCoupons(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCallCoupons(model);
            }
        });
    }

    public void onCallCouponsInfo(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onCallCouponsInfo(body), new SubscriberObserverProgress<CallCouponsInfoModel>(context) {
            @Override
            public void onSuccess(CallCouponsInfoModel model) {
                getView().onCallCouponsInfo(model);
            }
        });
    }
}
