/*
 * Supplies the shuttle screen with flight lookups, the user's usual addresses, a city's service
 * types, an OrderBeforeModel and the user's own info. Each result goes to the ImpShuttleFragment
 * view. getOrderBefore and onMe also carry an Android View through the call and give it back, so
 * the fragment knows which widget started the request.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.view.View;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.model.FlightsInfoModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.view.ImpShuttleFragment;

import java.util.List;

import okhttp3.RequestBody;

public class FlightsInfoPresenter extends BasePresenter<ImpShuttleFragment> {

    public void onFlightsInfo(Context context, RequestBody body) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onFlightsInfo(body), new SubscriberObserverProgress<List<FlightsInfoModel>>(context) {
            @Override
            public void onSuccess(List<FlightsInfoModel> model) {
                getView().onFlightsInfo(model);
            }
        });
    }

    public void onUsualAddress(Context context){
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsualAddress(), new SubscriberObserverProgress<List<UsualAddressModel>>(context) {
            @Override
            public void onSuccess(List<UsualAddressModel> model) {
                getView().onUsualAddress(model);
            }
        });
    }

    /**
     * cityCode is passed to apiUtil.onServiceType, and the list goes to the view's onServiceType,
     * not to a method named onType.
     */
    public void onType(Context context, String cityCode){
        ApiRetrofit.setObservableSubscribe(apiUtil.onServiceType(cityCode), new SubscriberObserverProgress<List<CityCodeModel>>(context) {
            @Override
            public void onSuccess(List<CityCodeModel> model) {
               getView().onServiceType(model);
            }
        });
    }

    /**
     * view is final so the anonymous subscriber can capture it, and it is never sent to the
     * server. This call uses setObservableSubscribe1, while the rest of the class uses
     * setObservableSubscribe.
     */
    public void getOrderBefore(Context context , final View view){
        ApiRetrofit.setObservableSubscribe1(apiUtil.getOrderBefore(), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().getOrderBefore(model,view);
            }
        });
    }

    /**
     * Like getOrderBefore, this passes the same View back with the MeModel so the fragment can act
     * on the widget that asked.
     */
    public void onMe(Context context , final View view){
        ApiRetrofit.setObservableSubscribe(apiUtil.onMeInfo(), new SubscriberObserverProgress<MeModel>(context) {
            @Override
            public void onSuccess(MeModel model) {
               getView().onMe(model,view);
            }
        });
    }
}
