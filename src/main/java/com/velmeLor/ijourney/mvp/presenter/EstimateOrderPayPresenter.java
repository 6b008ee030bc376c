/*
 * Backs the order payment screen. It loads a normal or charter order, asks for the cost and the
 * best coupon, lists more payment options, cancels an order, and starts either a payment or a
 * balance payment. onPayment and onBalancePay build the same JSON body themselves from their
 * arguments. The other methods send an order id or a body built by the caller. Each result goes to
 * the view callback of the same name, and three of them first check that getView() is not null.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.view.ImpEstimateOrderPayActivity;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EstimateOrderPayPresenter extends BasePresenter<ImpEstimateOrderPayActivity> {

    public void getOrderInfo(Context context, String orderId){
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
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

    /**
     * Works like getOrderInfo but asks apiUtil.getCharterOrderInfo and reports to the view's
     * getCharterOrderInfo.
     */
    public void getCharterOrderInfo(Context context, String orderId){
        ApiRetrofit.setObservableSubscribe(apiUtil.getCharterOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getCharterOrderInfo(model);
            }
        });
    }
    /**
     * The argument names do not match the keys: type becomes payWay, Ordertype becomes payType,
     * money becomes payAmount, couponsId becomes passengerCouponId, and adjustAmountType is always
     * 2. For example, Ordertype 1, type 2 and money 1500 give payType 1, payWay 2 and payAmount
     * 1500. type is final so the callback can return it.
     */
    public void onPayment(Context context, int Ordertype, String orderId, final int type, int money , String cityCode , String couponsId){
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("payWay",type);
        map.put("payAmount",money);
        map.put("payType",Ordertype);
        map.put("cityCode",cityCode);
        // HashMap accepts a null couponsId; the JSON that comes out of it depends on
        // JsonUtils.mapToJson.
        map.put("passengerCouponId",couponsId);
        map.put("adjustAmountType",2);
        String params = JsonUtils.mapToJson(map);
        Log.i("TAG",params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);

        ApiRetrofit.setObservableSubscribe(apiUtil.onPayment(body), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel model) {
                // type goes back to the view with the OrderPayAliModel, so the view knows which
                // payWay this result was requested for.
                getView().onPayment(model,type);
            }
        });
    }

    public void onOrderCost(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onOrderCost(body), new SubscriberObserverProgress<OrderCostModel>(context) {
            @Override
            public void onSuccess(OrderCostModel model) {
                // When getView() returns null, the cost result is dropped and not dereferenced.
                if (getView() != null) {
                    getView().onOrderCost(model);
                }
            }
        });
    }

    /**
     * Builds exactly the same map as onPayment, but posts it to apiUtil.onBalancePay through
     * setObservableSubscribe1, expects an OrderBeforeModel and does not pass type back. A change
     * to the payment fields must be made in both methods.
     */
    public void onBalancePay(Context context, int Ordertype, String orderId, final int type, int money , String cityCode , String couponsId){
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("payWay",type);
        map.put("payAmount",money);
        map.put("payType",Ordertype);
        map.put("cityCode",cityCode);
        map.put("passengerCouponId",couponsId);
        map.put("adjustAmountType",2);
        String params = JsonUtils.mapToJson(map);
        Log.i("TAG",params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);

        ApiRetrofit.setObservableSubscribe1(apiUtil.onBalancePay(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onBalancePay(model);
            }
        });
    }

    /**
     * orderId and payType go straight to apiUtil.onCouponsOptimal as arguments. The single
     * CouponListModel is delivered only if a view is present.
     */
    public void onCouponsOptimal(Context context, String orderId , int payType){
        ApiRetrofit.setObservableSubscribe(apiUtil.onCouponsOptimal(orderId,payType), new SubscriberObserverProgress<CouponListModel>(context) {
            @Override
            public void onSuccess(CouponListModel model) {
                if (getView() != null) {
                    getView().onCouponsOptimal(model);
                }
            }
        });
    }

    /**
     * Takes no input; the MorePaymentModel is handed over only when getView() is not null.
     */
    public void getMorePayment(Context context){
        ApiRetrofit.setObservableSubscribe(apiUtil.getMorePayment(), new SubscriberObserverProgress<MorePaymentModel>(context) {
            @Override
            public void onSuccess(MorePaymentModel model) {
                if (getView() != null) {
                    getView().getMorePayment(model);
                }
            }
        });
    }

}
