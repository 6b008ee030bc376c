/*
 * Loads StewardModel data for a request body and adds or removes a collected item, forwarding each
 * reply to the same-named view method. All three methods use SubscriberObserverProgress with the
 * caller's Context. The two collect calls go through setObservableSubscribe1 and return an
 * OrderBeforeModel.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.StewardModel;
import com.velmeLor.ijourney.mvp.view.ImpStewardActivity;

import okhttp3.RequestBody;

public class StewardPresenter extends BasePresenter<ImpStewardActivity>{

    public void onSteward(Context mContext,RequestBody requestBody){
        ApiRetrofit.setObservableSubscribe(apiUtil.onSteward(requestBody),new SubscriberObserverProgress<StewardModel>(mContext) {
            @Override
            public void onSuccess(StewardModel model) {
                getView().onSteward(model);
            }

        });
    }

    /**
     * Sends data as the request body; the reply is an OrderBeforeModel, not the collected item
     * itself.
     */
    public void onCollect(Context mContext, RequestBody data){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCollect(data),new SubscriberObserverProgress<OrderBeforeModel>(mContext) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCollect(model);
            }
        });

    }

    /**
     * Removes the item by id rather than by body; the view's onCollectDelete receives the reply.
     */
    public void onCollectDelete(Context mContext, String id){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCollectDelete(id),new SubscriberObserverProgress<OrderBeforeModel>(mContext) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCollectDelete(model);
            }
        });

    }

}
