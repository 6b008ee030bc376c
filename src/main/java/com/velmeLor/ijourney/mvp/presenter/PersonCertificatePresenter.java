/*
 * Submits personal certificate data for the ImpPersonalCertificateActivity view. onPersonal sends
 * the caller-built request body to apiUtil.onBankCard through ApiRetrofit.setObservableSubscribe1
 * with a SubscriberObserverProgress, and on success passes the OrderBeforeModel to the view's
 * onPersonal.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.view.ImpPersonalCertificateActivity;

import okhttp3.RequestBody;

public class PersonCertificatePresenter extends BasePresenter<ImpPersonalCertificateActivity> {
    public void onPersonal(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onBankCard(requestBody), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onPersonal(model);
            }
        });
    }
}
