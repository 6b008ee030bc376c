/*
 * Loads the user's journey list and, for a chosen journey, its regular or charter order details,
 * forwarding each reply to the journey view. Each method starts one apiUtil request via
 * ApiRetrofit.setObservableSubscribe and passes the parsed result on unchanged. The journey list
 * uses SubscriberObserverProgress, while the two order lookups use SubscriberNoNeedLoginProgress.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.view.ImpMyJourneyActivity;

import java.util.List;

public class MyJourneyPresenter extends BasePresenter<ImpMyJourneyActivity> {
    public void onMyJourney(Context context) {
        // The list is passed to the view directly, so an empty list reaches onMyJourney as an
        // empty list.
        ApiRetrofit.setObservableSubscribe(apiUtil.onMyJourney(), new SubscriberObserverProgress<List<MyJourneyModel>>(context) {
            @Override
            public void onSuccess(List<MyJourneyModel> myJourneyModels) {
                getView().onMyJourney(myJourneyModels);
            }
        });
    }
    public void getOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getOrderInfo(orderInfoMode);
            }
        });
    }
    /**
     * Same flow as getOrderInfo, but against the charter endpoint and the view's charter callback.
     */
    public void getCharterOrderInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getCharterOrderInfo(orderId), new SubscriberNoNeedLoginProgress<OrderInfoMode>(context) {
            @Override
            public void onSuccess(OrderInfoMode orderInfoMode) {
                getView().getCharterOrderInfo(orderInfoMode);
            }
        });
    }
}
