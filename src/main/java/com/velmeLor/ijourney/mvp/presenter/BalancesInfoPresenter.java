/*
 * Fetches balance information with no request arguments and passes the result unchanged to the
 * view's onBalancesInfo.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.view.ImpBalancesInfoActivity;

public class BalancesInfoPresenter extends BasePresenter<ImpBalancesInfoActivity>{

    /**
     * Only onSuccess is overridden, so nothing in this class reacts to a failed request.
     */
    public void onBalancesInfo(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onBalancesInfo(), new SubscriberObserverProgress<BalancesInfoModel>(context) {
            @Override
            public void onSuccess(BalancesInfoModel balancesInfoModel) {
                getView().onBalancesInfo(balancesInfoModel);
            }
        });
    }

}
