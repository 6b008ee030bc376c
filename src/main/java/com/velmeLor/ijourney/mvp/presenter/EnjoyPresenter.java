/*
 * Asks for the passenger VIP list with no parameters and passes the parsed PassengerVipListModel
 * to the ImpEnjoy view. The class keeps no state, and the result reaches the screen only through
 * that view callback.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.PassengerVipListModel;
import com.velmeLor.ijourney.mvp.view.ImpEnjoy;

public class EnjoyPresenter extends BasePresenter<ImpEnjoy> {

    public void onPassengerVipList(Context context){
        ApiRetrofit.setObservableSubscribe(apiUtil.onPassengerVipList(), new SubscriberObserverProgress<PassengerVipListModel>(context){
            @Override
            public void onSuccess(PassengerVipListModel model) {
               getView().onPassengerVipList(model);
            }
        });
    }
}
