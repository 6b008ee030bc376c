/*
 * Fetches the service types for a city code and passes the resulting list of CityCodeModel to the
 * view's onServiceType, using a SubscriberNoNeedLoginProgress built from the given Context.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.view.ImpServiceType;

import java.util.List;

public class ServiceTypePresenter extends BasePresenter<ImpServiceType> {

    /**
     * 服务列表
     */
    public void onLogin(Context mContext, String cityCode){
        // Despite the method name, the only request made here is onServiceType for cityCode.
        ApiRetrofit.setObservableSubscribe(apiUtil.onServiceType(cityCode),new SubscriberNoNeedLoginProgress<List<CityCodeModel>>(mContext) {
            @Override
            public void onSuccess(List<CityCodeModel> model) {
                getView().onServiceType(model);
            }

        });
    }
}
