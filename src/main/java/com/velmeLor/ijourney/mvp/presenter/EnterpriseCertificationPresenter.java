/*
 * Submits an enterprise certification request built by the caller and fetches an OssModel, and
 * each result goes to the view method of the matching name. The two requests share no state in
 * this class, so any order between them is up to the view.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.view.ImpEnterpriseCertificationActivity;

import okhttp3.RequestBody;

public class EnterpriseCertificationPresenter extends BasePresenter<ImpEnterpriseCertificationActivity>  {

    public void onEnterprise(Context context, RequestBody body){
        // Uses setObservableSubscribe1 and yields an OrderBeforeModel, while onOss below uses
        // setObservableSubscribe.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onEnterprise(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onEnterprise(model);
            }
        });
    }

    public void onOss(Context context){
        ApiRetrofit.setObservableSubscribe(apiUtil.onOss(), new SubscriberObserverProgress<OssModel>(context) {
            @Override
            public void onSuccess(OssModel model) {
                getView().onOss(model);
            }
        });
    }
}
