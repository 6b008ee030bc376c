/*
 * Backs the home screen. It fetches the service phone, city service types, recent orders and
 * pre-order conditions, and places real-time orders, forwarding each parsed result to
 * ImpHelpageMainActivity. The calls are independent: none reads another's result, so any ordering
 * between them is left to the view. Only the city service-type query uses
 * SubscriberNoNeedLoginProgress, while the others use SubscriberObserverProgress.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.view.ImpHelpageMainActivity;

import java.util.List;

import okhttp3.RequestBody;

//首页
public class HelpageMainPresenter extends BasePresenter<ImpHelpageMainActivity> {
    //获取客服电话
    public void getServicePhone(Context context) {
        // Unlike the in-call, order and charter presenters, this service phone lookup uses
        // SubscriberObserverProgress rather than SubscriberNoNeedLoginProgress.
        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(), new SubscriberObserverProgress<AKeyAlarmModel>(context) {
            @Override
            public void onSuccess(AKeyAlarmModel model) {
                getView().getServicePhone(model);
            }
        });
    }

    //实时用车下单接口
    public void onOrder(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrder(requestBody), new SubscriberObserverProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrder(model);
            }
        });
    }

    //获取城市运营服务类型
    public void onServiceType(Context context, String cityCode) {
        // The result is forwarded without the null check that MainPresenter.onServiceType applies
        // to the same onServiceType1 call.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onServiceType1(cityCode), new SubscriberNoNeedLoginProgress<CityCodeMainModel>(context) {
            @Override
            public void onSuccess(CityCodeMainModel model) {
                getView().onServiceType(model);
            }
        });
    }

    //首页内查询历史订单与广告轮播
    public void onHomeOrders(Context context){
        // The list is forwarded to the view unchanged.
        ApiRetrofit.setObservableSubscribe(apiUtil.onHomeOrders(), new SubscriberObserverProgress<List<HomeOrderModel>>(context) {
            @Override
            public void onSuccess(List<HomeOrderModel> model) {
                getView().onHomeOrders(model);
            }
        });
    }


    //下单前置条件
    public void getOrderBefore(Context context) {
        // Takes no position argument, unlike HelpageAddressPresenter.getOrderBefore, so the view
        // receives only the model.
        ApiRetrofit.setObservableSubscribe1(apiUtil.getOrderBefore(), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().getOrderBefore(model);
            }
        });
    }
}
