/*
 * Loads, adds and updates the passenger's emergency contact. Loading sends no body. Adding and
 * updating send a body built by the caller, and the NoReturnModel that comes back goes straight to
 * the view. All three calls use SubscriberNoNeedLoginProgress.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.view.ImpEmergencyContactActivity;

import okhttp3.RequestBody;

public class EmergencyContactPresenter extends BasePresenter<ImpEmergencyContactActivity> {

    public void onEmergencyContact(Context context){
        ApiRetrofit.setObservableSubscribe(apiUtil.getContact(), new SubscriberNoNeedLoginProgress<ContactModel>(context) {
            @Override
            public void onSuccess(ContactModel model) {
                getView().onEmergencyContact(model);
            }
        });
    }

    public void onEmergencyContactAdd(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onContactAdd(body), new SubscriberNoNeedLoginProgress<NoReturnModel>(context) {
            @Override
            public void onSuccess(NoReturnModel model) {
                getView().onEmergencyContactAdd(model);
            }
        });
    }

    /**
     * The method is named Upload, but it sends the body to apiUtil.onContactUpdate, while
     * onEmergencyContactAdd uses onContactAdd. Either way, the view gets the result through the
     * callback that shares its method's name.
     */
    public void onEmergencyContactUpload(Context context, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onContactUpdate(body), new SubscriberNoNeedLoginProgress<NoReturnModel>(context) {
            @Override
            public void onSuccess(NoReturnModel model) {
                getView().onEmergencyContactUpload(model);
            }
        });
    }

}
