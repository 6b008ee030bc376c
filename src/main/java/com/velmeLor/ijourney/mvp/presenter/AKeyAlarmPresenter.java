/*
 * Sends two requests for an alarm screen and hands each successful result to the attached view.
 * One fetches the service phone number, and the other posts a police-call body built by the
 * caller.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.view.ImpAKeyAlarmActivity;

import okhttp3.RequestBody;

public class AKeyAlarmPresenter extends BasePresenter<ImpAKeyAlarmActivity> {

    /**
     * Sends no arguments. The context is used only to build the progress subscriber, and the
     * result goes to getView().getServicePhone.
     */
    public void getServicePhone(Context context) {

        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(), new SubscriberObserverProgress<AKeyAlarmModel>(context) {
            @Override
            public void onSuccess(AKeyAlarmModel aKeyAlarmModel) {
                getView().getServicePhone(aKeyAlarmModel);
            }
        });
    }

    /**
     * policeDTO is passed through unchanged, so the caller owns its JSON content. Only onSuccess
     * is overridden here.
     */
    public void onCallPolice(Context context, RequestBody policeDTO) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onCallPolice(policeDTO), new SubscriberObserverProgress<NoReturnModel>(context) {
            @Override
            public void onSuccess(NoReturnModel noReturnModel) {
                getView().onCallPolice(noReturnModel);
            }
        });
    }
}
