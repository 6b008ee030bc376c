/*
 * Fetches saved addresses, order-before data and the user's profile, each through a
 * SubscriberObserverProgress built from the caller's Context. getOrderBefore and onMe take an
 * Android View that is never used in the request. The subscriber captures that View and returns it
 * with the model, so the callback knows which View started the call.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.view.View;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.view.ImpUseCarFragment;

import java.util.List;

public class UseCarPresenter extends BasePresenter<ImpUseCarFragment> {

    /**
     * Makes the same request as UsualAddressPresenter.onUsualAddress, but the list goes to this
     * fragment's view.
     */
    public void onUsualAddress(Context mContext) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsualAddress(), new SubscriberObserverProgress< List<UsualAddressModel>>(mContext) {
            @Override
            public void onSuccess(List<UsualAddressModel> model) {
                    getView().onUsualAddress(model);
            }
        });
    }

    /**
     * Uses setObservableSubscribe1, unlike the other two methods in this class.
     */
    public void getOrderBefore(Context mContext, View view) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.getOrderBefore(),new SubscriberObserverProgress<OrderBeforeModel>(mContext) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().getOrderBefore(model,view);
            }
        });
    }

    /**
     * The view is held by the subscriber until the reply arrives and is then returned to the view
     * together with the MeModel.
     */
    public void onMe(Context mContext,View view) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onMeInfo(),new SubscriberObserverProgress<MeModel>(mContext) {
            @Override
            public void onSuccess(MeModel model) {
                getView().onMe(model,view);
            }

        });
    }
}
