/*
 * Sends order complaint requests for a schedule screen. Both methods post a caller-built body to
 * the same onOrderComplaints endpoint with SubscriberNoNeedLoginProgress. They differ only in the
 * view callback that receives the OrderComplaintsModel, onSchedule or onScheduleSuccess.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.OrderComplaintsModel;
import com.velmeLor.ijourney.mvp.view.ImpScheduleActivity;

import okhttp3.RequestBody;

public class SchedulePresenter extends BasePresenter<ImpScheduleActivity> {
    public void onSchedule(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderComplaints(requestBody), new SubscriberNoNeedLoginProgress<OrderComplaintsModel>(context) {
            @Override
            public void onSuccess(OrderComplaintsModel orderComplaintsModel) {
                getView().onSchedule(orderComplaintsModel);
            }

            // Overrides onError only to call the base handler, so errors are handled the same way
            // as in onScheduleSuccess.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void onScheduleSuccess(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderComplaints(requestBody), new SubscriberNoNeedLoginProgress<OrderComplaintsModel>(context) {
            @Override
            public void onSuccess(OrderComplaintsModel orderComplaintsModel) {
                getView().onScheduleSuccess(orderComplaintsModel);
            }
        });
    }
}
