/*
 * Sends two requests whose bodies the caller builds: adding a travel offset, and changing a travel
 * offset's status for an order id. Each call uses SubscriberNoNeedLoginProgress and passes the
 * returned string to the dialog view.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.view.ImpDialogActivity;

import okhttp3.RequestBody;

public class DialogPresenter extends BasePresenter<ImpDialogActivity> {

    /**
     * The int named View is not sent to the server. The callback captures it and hands it back to
     * the view beside the result, so the view can tell which caller the answer belongs to.
     */
    public void onAddTravelOffset(Context context , RequestBody body , int View){
        ApiRetrofit.setObservableSubscribe(apiUtil.onTravelOffset(body), new SubscriberNoNeedLoginProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onAddTravelOffset(model,View);
            }
        });
    }

    public void onTravelOffsetStatus(Context context , String orderId , RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onTravelOffsetStatus(orderId,body), new SubscriberNoNeedLoginProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onTravelOffsetStatus(model);
            }
        });
    }
}
