/*
 * Handles the order screen: trip lookup, service phone, cancellation and three payment paths. Each
 * payment method builds a HashMap, turns it into JSON with JsonUtils.mapToJson, logs it under the
 * tag TAG and posts it as application/json. The payWay-driven payment returns an OrderPayAliModel,
 * which the view receives together with the payWay it started with. Balance and cash payment
 * return an OrderBeforeModel. Every success result goes to the same-named method of
 * ImpHelpageOrderActivity.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.view.ImpHelpageOrderActivity;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//订单
public class HelpageOrderPresenter extends BasePresenter<ImpHelpageOrderActivity> {

    //根据orderId查询行程
    public void getOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
            }
        });
    }

    //获取客服电话
    public void getServicePhone(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(),
                new SubscriberNoNeedLoginProgress<AKeyAlarmModel>(context) {
                    @Override
                    public void onSuccess(AKeyAlarmModel model) {
                        getView().getServicePhone(model);
                    }
                });
    }

    //取消订单
    public void onCancelOrder(Context context, RequestBody body) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCancelOrder(model);
            }
        });
    }

    //支付宝微信支付
    public void onPayment(Context context, String orderId, int payWay, int money, String cityCode, String passengerCouponId) {
        // All values go into the map exactly as passed in, so a null cityCode or passengerCouponId
        // is still added as a key. How such a key is serialized depends on JsonUtils.
        HashMap<String, Object> parMap = new HashMap<>();
        parMap.put("orderId", orderId);
        parMap.put("payWay", payWay);
        parMap.put("payAmount", money);
        // payType is fixed at 1 and adjustAmountType at 2 in all three payment methods of this
        // class.
        parMap.put("payType", 1);
        parMap.put("cityCode", cityCode);
        parMap.put("passengerCouponId", passengerCouponId);
        parMap.put("adjustAmountType", 2);
        String categoriesJson = JsonUtils.mapToJson(parMap);
        Log.i("TAG",categoriesJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), categoriesJson);
        // The callback captures payWay and returns it with the model, so the view knows which
        // payment method the result belongs to.
        ApiRetrofit.setObservableSubscribe(apiUtil.onPayment(body), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel model) {
                getView().onPayment(model, payWay);
            }
        });
    }

    //余额支付
    public void onBalancePay(Context context, String orderId, int payWay, int money, String cityCode, String passengerCouponId) {
        // Puts the same seven keys as onPayment in a different order. HashMap does not keep
        // insertion order, so this ordering has no effect on the resulting map.
        HashMap<String, Object> parMap = new HashMap<>();
        parMap.put("orderId", orderId);
        parMap.put("payWay", payWay);
        parMap.put("payAmount", money);
        parMap.put("payType", 1);
        parMap.put("cityCode", cityCode);
        parMap.put("adjustAmountType", 2);
        parMap.put("passengerCouponId", passengerCouponId);
        String categoriesJson = JsonUtils.mapToJson(parMap);
        Log.i("TAG",categoriesJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), categoriesJson);
        // Differs from onPayment in the endpoint and in using setObservableSubscribe1 with an
        // OrderBeforeModel, so payWay is not handed back to the view.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onBalancePay(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onBalancePay(model);
            }
        });
    }

    //现金支付
    public void onCashPay(Context context, String orderId, int amount, String cityCode) {
        // payWay is fixed at 5 and no passengerCouponId is sent. For example, orderId "A1", amount
        // 1500 and cityCode "X" give six keys: orderId A1, payWay 5, payAmount 1500, payType 1,
        // cityCode X and adjustAmountType 2.
        HashMap<String, Object> parMap = new HashMap<>();
        parMap.put("orderId", orderId);
        parMap.put("payWay", 5);
        parMap.put("payAmount", amount);
        parMap.put("payType", 1);
        parMap.put("cityCode", cityCode);
        parMap.put("adjustAmountType", 2);
        String categoriesJson = JsonUtils.mapToJson(parMap);
        Log.i("TAG",categoriesJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), categoriesJson);
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCashPay(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCashPay(model);
            }
        });
    }
}
