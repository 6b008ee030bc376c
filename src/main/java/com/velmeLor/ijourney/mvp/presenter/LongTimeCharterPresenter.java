/*
 * Places charter orders and fetches the service phone for the charter screen, passing each result
 * to ImpLongTimeCharterActivity. Both calls use SubscriberNoNeedLoginProgress with
 * setObservableSubscribe.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.view.ImpLongTimeCharterActivity;

import okhttp3.RequestBody;

//包车界面
public class LongTimeCharterPresenter extends BasePresenter<ImpLongTimeCharterActivity> {

    //下单
    public void getOrderCharter(Context context, RequestBody body) {
        // Despite the get prefix, this places an order through apiUtil.onOrderCharter, and the
        // String response goes to the view's onOrderCharter. Unlike the real-time order calls in
        // other presenters, it uses SubscriberNoNeedLoginProgress.
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderCharter(body), new SubscriberNoNeedLoginProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrderCharter(model);
            }
        });
    }

    //获取客服电话
    public void getServicePhone(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(),
                new SubscriberNoNeedLoginProgress<AKeyAlarmModel>(context) {
                    @Override
                    public void onSuccess(AKeyAlarmModel model) {
                        getView().getServicePhone(model);
                    }
                });
    }

}
