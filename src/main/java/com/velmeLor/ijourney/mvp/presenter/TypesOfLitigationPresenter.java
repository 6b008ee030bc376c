/*
 * Posts a request body, receives a list of TypesOfLitigationModel, and hands it to the view's
 * onTypesOfLitigation through a SubscriberNoNeedLoginProgress built from the given Context.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.TypesOfLitigationModel;
import com.velmeLor.ijourney.mvp.view.ImpTypesOfLitigationActivity;

import java.util.List;

import okhttp3.RequestBody;

public class TypesOfLitigationPresenter extends BasePresenter<ImpTypesOfLitigationActivity>{

    /**
     * The body is passed on as given, and the presenter neither filters nor checks the returned
     * list before the view sees it.
     */
    public void onTypesOfLitigation(Context mContext, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onTypesOfLitigation(body),new SubscriberNoNeedLoginProgress<List<TypesOfLitigationModel>>(mContext) {
            @Override
            public void onSuccess(List<TypesOfLitigationModel> model) {
                getView().onTypesOfLitigation(model);
            }
        });
    }
}
