/*
 * Requests financial data with a caller-built request body and passes the MyFinanciaModel result
 * to the view. Both methods hit the same onFinancia endpoint with the same subscriber type. They
 * differ only in which view callback receives the reply, so the caller can route the same query to
 * either the onFinancia or the onFinanciaSuccess handler.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.MyFinanciaModel;
import com.velmeLor.ijourney.mvp.view.ImpMyFinanciaActivity;

import okhttp3.RequestBody;

public class MyFinanciaPresenter extends BasePresenter<ImpMyFinanciaActivity> {
    public void onFinancia(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onFinancia(requestBody), new SubscriberObserverProgress<MyFinanciaModel>(context) {
            @Override
            public void onSuccess(MyFinanciaModel model) {
                getView().onFinancia(model);
            }
        });
    }
    public void onFinanciaSuccess(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onFinancia(requestBody), new SubscriberObserverProgress<MyFinanciaModel>(context) {
            @Override
            public void onSuccess(MyFinanciaModel model) {
                getView().onFinanciaSuccess(model);
            }
        });
    }
}
