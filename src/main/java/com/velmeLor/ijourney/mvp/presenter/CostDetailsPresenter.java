/*
 * Fetches the cost details for one order id and hands them to the view's onCostDetails.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CostDetailsModel;
import com.velmeLor.ijourney.mvp.view.ImpCostDetailsActivity;

public class CostDetailsPresenter extends BasePresenter<ImpCostDetailsActivity> {
    /**
     * orderId goes straight to apiUtil.getCostsInfo. The context only builds the progress
     * subscriber, and only onSuccess is overridden.
     */
    public void onCostDetails(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getCostsInfo(orderId), new SubscriberObserverProgress<CostDetailsModel>(context) {
            @Override
            public void onSuccess(CostDetailsModel costDetailsModel) {
                getView().onCostDetails(costDetailsModel);
            }
        });


    }
}
