/*
 * Drives recharge and payment requests for a paying screen. It starts a recharge, builds and sends
 * a payment body, cancels an order, and queries the state of a payment or a recharge by its pay
 * id. Each call subscribes to an api observable and forwards a successful result to the matching
 * view method.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.QueryPaymentModel;
import com.velmeLor.ijourney.mvp.view.ImpBankPrepaidPhoneActivity;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankPrepaidPhonePresenter extends BasePresenter<ImpBankPrepaidPhoneActivity> {

    /**
     * rechargeDTO is sent exactly as the caller built it, and the returned OrderPayAliModel goes
     * to onRechargeMoney.
     */
    public void onRechargeMoney(Context context, RequestBody rechargeDTO) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onRechargeMoney(rechargeDTO), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel orderPayAliModel) {
                getView().onRechargeMoney(orderPayAliModel);
            }
        });
    }

    /**
     * Builds the payment JSON itself from the arguments. For example, payType 1, orderId "A1" and
     * money 500 give a body with orderId A1, payWay 7, payAmount 500 and payType 1, plus cityCode,
     * passengerCouponId and adjustAmountType.
     */
    public void onPayment(Context context, int payType, String orderId, int money, String cityCode, String couponId, int adjustAmountType) {
        // Raw HashMap mixing String and int values; its keys become the JSON field names sent in
        // the body.
        HashMap map = new HashMap<>();
        map.put("orderId", orderId);
        // payWay is always 7 here, whatever payType is passed.
        map.put("payWay", 7);
        map.put("payAmount", money);
        map.put("payType", payType);
        map.put("cityCode", cityCode);
        map.put("passengerCouponId", couponId);
        map.put("adjustAmountType", adjustAmountType);
        String s = JsonUtils.mapToJson(map);
        // Writes the full payment body, including the order and coupon ids, to the log under tag
        // TAG.
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);

        ApiRetrofit.setObservableSubscribe(apiUtil.onPayment(body), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel orderPayAliModel) {
                getView().onPayment(orderPayAliModel);
            }
        });

    }

    /**
     * Goes through setObservableSubscribe1 rather than setObservableSubscribe and expects an
     * OrderBeforeModel back.
     */
    public void onCancelOrder(Context context, RequestBody cancelDTO) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(cancelDTO), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel noReturnModel) {
                getView().onCancelOrder(noReturnModel);
            }
        });

    }

    public void onQueryPayment(Context context, String orderPayId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onQueryPayment(orderPayId), new SubscriberObserverProgress<QueryPaymentModel>(context) {
            @Override
            public void onSuccess(QueryPaymentModel queryPaymentModel) {
                getView().onQueryPayment(queryPaymentModel);
            }
        });
    }

    /**
     * Same shape as onQueryPayment, but it calls the recharge query endpoint and reports to
     * onQueryRecharge.
     */
    public void onQueryRecharge(Context context, String orderPayId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onQueryRecharge(orderPayId), new SubscriberObserverProgress<QueryPaymentModel>(context) {
            @Override
            public void onSuccess(QueryPaymentModel queryPaymentModel) {
                getView().onQueryRecharge(queryPaymentModel);
            }
        });
    }
}
