/*
 * Loads data for a chartered bus fragment: saved addresses, pre-order state, the user's own
 * profile, charter options for an area and business, and night charter prices. Every request
 * forwards its successful result to the fragment. Two of them also hand back the View that was
 * clicked, so the fragment can tell which control started the call.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCharterModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.view.ImpCharteredBusFragment;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CharteredBusPresenter extends BasePresenter<ImpCharteredBusFragment> {
    public void onUsualAddress(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsualAddress(), new SubscriberObserverProgress<List<UsualAddressModel>>(context) {
            @Override
            public void onSuccess(List<UsualAddressModel> usualAddressModels) {
                getView().onUsualAddress(usualAddressModels);
            }
        });
    }

    /**
     * clickMember is captured by the anonymous subscriber and returned with the result, so it
     * stays referenced until the request completes.
     */
    public void getOrderBefore(Context context, View clickMember) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.getOrderBefore(), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().getOrderBefore(orderBeforeModel,clickMember);
            }
        });
    }

    /**
     * Like getOrderBefore, this carries clickMember through to onMe unchanged.
     */
    public void onMe(Context context, View clickMember) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onMeInfo(), new SubscriberObserverProgress<MeModel>(context) {
            @Override
            public void onSuccess(MeModel meModel) {
                getView().onMe(meModel,clickMember);
            }
        });
    }

    /**
     * Builds the body from its two ids, then logs it before sending. For example, areaId "10" and
     * businessId "2" become a JSON object with just those two fields.
     */
    public void onOrderCharter(Context context, String areaId, String businessId) {
        HashMap map = new HashMap<>();
        map.put("areaId", areaId);
        map.put("businessId", businessId);
        String s = JsonUtils.mapToJson(map);
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        ApiRetrofit.setObservableSubscribe(apiUtil.onCharterInfo(body), new SubscriberObserverProgress<OrderCharterModel>(context) {
            @Override
            public void onSuccess(OrderCharterModel orderCharterModel) {
                getView().onOrderCharter(orderCharterModel);
            }
        });
    }

    /**
     * Takes a prebuilt body and, like getOrderBefore, goes through setObservableSubscribe1.
     */
    public void onCharterNightPrices(Context context, RequestBody nightCharterPriceDTO) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCharterNightPrices(nightCharterPriceDTO), new SubscriberObserverProgress<CharterNightPricesModel>(context) {
            @Override
            public void onSuccess(CharterNightPricesModel charterNightPricesModel) {
                getView().onCharterNightPrices(charterNightPricesModel);
            }
        });
    }
}
