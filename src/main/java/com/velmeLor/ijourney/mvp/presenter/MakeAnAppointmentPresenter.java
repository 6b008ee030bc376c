/*
 * Fetches regular and charter order details and the service phone number, and submits order
 * cancellations, for an appointment screen. Each public method starts one request through apiUtil
 * and subscribes to it with ApiRetrofit. On success it hands the parsed model straight to the
 * matching method of the attached view, so the view must still be attached when the reply arrives.
 * The three reads use the SubscriberNoNeedLoginProgress subscriber, while cancellation uses
 * SubscriberObserverProgress and the setObservableSubscribe1 variant.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.view.ImpMakeAnAppointmentActivity;

import okhttp3.RequestBody;

public class MakeAnAppointmentPresenter extends BasePresenter<ImpMakeAnAppointmentActivity> {
    public void getOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getOrderInfo(orderInfoMode);
            }
        });
    }
    /**
     * Regular and charter orders share OrderInfoMode but come from different endpoints and land in
     * different view callbacks, so the caller picks the method by order kind.
     */
    public void getCharterOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getCharterOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getCharterOrderInfo(orderInfoMode);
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
    public void onCancelOrder(Context context, RequestBody requestBody) {
        // The cancel request body is built by the caller and passed to apiUtil.onCancel without
        // changes here.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(requestBody), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onCancelOrder(orderBeforeModel);
            }
        });
    }
}
