/*
 * Loads the user's usual addresses and adds a new one for an address picker, passing each result
 * to the view.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.view.ImpSelectAddressActivity;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressPresenter extends BasePresenter<ImpSelectAddressActivity> {
    public void onUsualAddress(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsualAddress(), new SubscriberObserverProgress<List<UsualAddressModel>>(context) {
            @Override
            public void onSuccess(List<UsualAddressModel> usualAddressModelList) {
                getView().onUsualAddress(usualAddressModelList);
            }

        });
    }
    public void onAddUsualAddress(Context context, RequestBody requestBody) {
        // The add endpoint replies with a Boolean that the view receives unchanged.
        ApiRetrofit.setObservableSubscribe(apiUtil.onAddUsualAddress(requestBody), new SubscriberObserverProgress<Boolean>(context) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getView().onAddUsualAddress(aBoolean);
                // Posts the plain string "selectAddress" on the default EventBus after the view
                // callback, so any subscriber to String events on that bus is notified.
                EventBus.getDefault().post("selectAddress");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The same event is also posted on failure, after the base error handling, so
                // listeners learn that an add attempt finished whether or not it succeeded.
                EventBus.getDefault().post("selectAddress");
            }
        });
    }
}
