/*
 * Sends the user's feedback body to apiUtil.onOpinion and reports the NoReturnModel to the view.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.view.ImpFeedBackActivity;

import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<ImpFeedBackActivity> {
    /**
     * Despite its name, this posts the body to the opinion endpoint and calls the view's
     * onFeedBack; it does not fetch cost details.
     */
    public void onCostDetails(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onOpinion(body), new SubscriberObserverProgress<NoReturnModel>(context) {
            @Override
            public void onSuccess(NoReturnModel model) {
               getView().onFeedBack(model);
            }
        });
    }
}
