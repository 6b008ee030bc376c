/*
 * Submits a complaint body built by the caller and passes the returned model to the view's
 * onComplain.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.view.ImpComplainActivity;

import okhttp3.RequestBody;

public class ComplainPresenter extends BasePresenter<ImpComplainActivity> {
    /**
     * Pairs setObservableSubscribe with SubscriberNoNeedLoginProgress, where most other presenters
     * here use SubscriberObserverProgress.
     */
    public void onComplain(Context context, RequestBody complaintPassengerDTO) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderComplaint(complaintPassengerDTO),new SubscriberNoNeedLoginProgress<NoReturnModel>(context){
            @Override
            public void onSuccess(NoReturnModel o) {
                getView().onComplain(o);
            }
        });

    }
}
