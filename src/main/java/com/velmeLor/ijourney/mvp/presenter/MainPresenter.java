/*
 * Serves the main ride screen: city service types for a geocoded location, the latest app version,
 * the full dictionary, passenger messages, popup activities for a city, and home orders. Each
 * method subscribes to one apiUtil request and forwards the result to ImpMain. onServiceType also
 * passes the city code and RegeocodeAddress it was called with back to the view. onDictAll stores
 * the dictionary under "bean" first. All methods except onHomeOrders use
 * SubscriberNoNeedLoginProgress.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AppVersionsModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.model.PopupsActivityModel;
import com.velmeLor.ijourney.mvp.view.ImpMain;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//马上乘车
public class MainPresenter extends BasePresenter<ImpMain> {

    //获取城市运营服务类型
    public void onServiceType(Context context, String cityCode, RegeocodeAddress regeocodeAddress) {
        // The callback captures cityCode and regeocodeAddress, so the view receives them alongside
        // the result and can match it to the location that was looked up.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onServiceType1(cityCode), new SubscriberNoNeedLoginProgress<CityCodeMainModel>(context) {
            @Override
            public void onSuccess(CityCodeMainModel model) {
                // A null model is dropped, and in that case the view gets no onServiceType call at
                // all. HelpageMainPresenter instead forwards the same result without this check.
                if (model != null) {
                    getView().onServiceType(model, cityCode, regeocodeAddress);
                }
            }
        });
    }

    //获取APP当前最新版本信息
    public void onAppInfo(Context context) {
        // The body carries two fixed integer fields, clientType 2 and type 2, and nothing about
        // the running app or device is read here.
        HashMap<String, Object> parMap = new HashMap<>();
        parMap.put("clientType", 2);
        parMap.put("type", 2);
        String categoriesJson = JsonUtils.mapToJson(parMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), categoriesJson);
        ApiRetrofit.setObservableSubscribe(apiUtil.onAppInfo(body), new SubscriberNoNeedLoginProgress<AppVersionsModel>(context) {
            @Override
            public void onSuccess(AppVersionsModel model) {
                getView().onAppInfo(model);
            }
        });
    }

    //全部字典项
    public void onDictAll(final Context context) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.getDoctAll(), new SubscriberNoNeedLoginProgress<DictionaryValueModel>(context) {
            @Override
            public void onSuccess(DictionaryValueModel model) {
                // Uses the same "bean" key as LoginPresenter.onDictAll, and the write happens
                // before the view callback runs.
                SpBeanUtils.putObject(context, "bean", model);
                getView().onDictAll(model);
            }
        });
    }

    //乘客消息
    public void getPassenageMessage(Context context) {
        // The message list is passed to the view unchanged, including when it is empty.
        ApiRetrofit.setObservableSubscribe(apiUtil.getPassenageMessage(), new SubscriberNoNeedLoginProgress<List<PassenageMessageModel>>(context) {
            @Override
            public void onSuccess(List<PassenageMessageModel> model) {
                getView().onPassenageMessage(model);
            }
        });
    }

    //查询活动
    public void getActivity(Context context, String cityCode) {
        // cityCode is used only in the request. Unlike in onServiceType, it is not passed back to
        // the view.
        ApiRetrofit.setObservableSubscribe(apiUtil.onPopupsActivity(cityCode), new SubscriberNoNeedLoginProgress<List<PopupsActivityModel>>(context) {
            @Override
            public void onSuccess(List<PopupsActivityModel> model) {
                getView().onPopupsActivity(model);
            }
        });
    }

    //首页内查询历史订单与广告轮播
    public void onHomeOrders(Context context) {
        // This is the only call in this class that uses SubscriberObserverProgress rather than
        // SubscriberNoNeedLoginProgress.
        ApiRetrofit.setObservableSubscribe(apiUtil.onHomeOrders(), new SubscriberObserverProgress<List<HomeOrderModel>>(context) {
            @Override
            public void onSuccess(List<HomeOrderModel> model) {
                getView().onHomeOrders(model);
            }
        });
    }

}
