/*
 * Loads the passenger's message list and marks messages as read for a message screen.
 * getPassenageMessage forwards the parsed list to onPassenageMessage. getPassenageMessageRead
 * sends an argument-free request through setObservableSubscribe1 and forwards its OrderBeforeModel
 * to onPassenageMessageRead. Both use SubscriberNoNeedLoginProgress and keep no state.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.view.ImpPassenageMessageActivity;

import java.util.List;

public class PassenageMessagePresenter extends BasePresenter<ImpPassenageMessageActivity> {
    public void getPassenageMessage(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getPassenageMessage(), new SubscriberNoNeedLoginProgress<List<PassenageMessageModel>>(context) {
            @Override
            public void onSuccess(List<PassenageMessageModel> passenageMessageModelList) {
                getView().onPassenageMessage(passenageMessageModelList);
            }
        });
    }
    public void getPassenageMessageRead(Context context) {
        // No message ids are passed here, so this call does not pick particular messages to mark.
        ApiRetrofit.setObservableSubscribe1(apiUtil.getPassenageMessageRead(), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onPassenageMessageRead(orderBeforeModel);
            }
        });
    }
}
