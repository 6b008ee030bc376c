/*
 * Loads the city selection data with a single request that takes no arguments, registers it
 * through setObservableSubscribe1 with a SubscriberObserverProgress built from the caller's
 * Context, and forwards the SelectCityModel to the view's onSelectCity.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.SelectCityModel;
import com.velmeLor.ijourney.mvp.view.ImpSelectCityActivity;

public class SelectCityPresenter extends BasePresenter<ImpSelectCityActivity>{

    public void onSelectCity(Context mContext){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onSelectCity(),new SubscriberObserverProgress<SelectCityModel>(mContext) {
            @Override
            public void onSuccess(SelectCityModel model) {
                getView().onSelectCity(model);
            }

        });
    }
}
