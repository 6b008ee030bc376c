/*
 * Lists, adds and updates saved addresses. The add and update calls report their Boolean result to
 * the view and then post the string event "selectAddress" on the default EventBus. They also post
 * it from onError, after the base error handling, so subscribers to that event hear about every
 * finished attempt, whether it succeeded or failed. Listing addresses posts no event.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.view.ImpUsualAddressActivity;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UsualAddressPresenter extends BasePresenter<ImpUsualAddressActivity>{

    public void onUsualAddress(Context mContext) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsualAddress(), new SubscriberObserverProgress< List<UsualAddressModel>>(mContext) {
            @Override
            public void onSuccess(List<UsualAddressModel> model) {
                getView().onUsualAddress(model);
            }
        });
    }

    /**
     * data is sent as given; on success the view gets the Boolean before the event is posted.
     */
    public void onAddUsualAddress(Context mContext, RequestBody data) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onAddUsualAddress(data),new SubscriberObserverProgress<Boolean>(mContext) {
            @Override
            public void onSuccess(Boolean model) {
                getView().onAddUsualAddress(model);
                // Posting after the view callback lets this view update first; any EventBus
                // subscriber to the "selectAddress" string then reacts.
                EventBus.getDefault().post("selectAddress");
            }

            // super.onError runs first so the base subscriber's error handling still happens;
            // without this override, a failed add would post no event.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post("selectAddress");
            }
        });
    }

    /**
     * Same flow as onAddUsualAddress, except the id is sent along with data and the view receives
     * onUploadUsualAddress.
     */
    public void onUploadUsualAddress(Context mContext,String id,RequestBody data) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUploadUsualAddress(id,data),new SubscriberObserverProgress<Boolean>(mContext) {
            @Override
            public void onSuccess(Boolean model) {
                getView().onUploadUsualAddress(model);
                EventBus.getDefault().post("selectAddress");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post("selectAddress");
            }
        });
    }

}
