/*
 * Runs the in-call screen's requests: service phone lookup, order cancellation, trip lookup by
 * order id and position updates. Each result goes on success to the same-named method of
 * ImpHelpageInTheCallActivity. The phone and trip lookups use SubscriberNoNeedLoginProgress with
 * setObservableSubscribe. Cancel and position update use SubscriberObserverProgress with
 * setObservableSubscribe1, and both receive an OrderBeforeModel.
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
import com.velmeLor.ijourney.mvp.view.ImpHelpageInTheCallActivity;

import okhttp3.RequestBody;

public class HelpageInTheCallPresenter extends BasePresenter<ImpHelpageInTheCallActivity> {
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

    /**
     * Cancels through apiUtil.onCancel, and the caller builds the whole request body.
     */
    public void onCancelOrder(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCancelOrder(model);
            }
        });
    }

    //根据orderId查询行程
    public void getOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
            }
        });
    }

    //更新位置
    public void onUpdateGeography(Context context, RequestBody body) {
        // Each call issues and subscribes to its own request, so every position update creates a
        // separate subscription.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onUpdateGeography(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onUpdateGeography(model);
            }
        });
    }
}
