/*
 * Each method starts one request through apiUtil, hands it to ApiRetrofit with a subscriber built
 * from the caller's Context, and in onSuccess passes the result to the same-named method of the
 * view from getView(). The presenter keeps no state beyond what BasePresenter supplies, and the
 * three calls do not depend on each other.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CancelReasonsModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.view.ImpSelectCancelActivity;

import java.util.List;

import okhttp3.RequestBody;

public class SelectCancelPresenter extends BasePresenter<ImpSelectCancelActivity>{

    /**
     * Requests the cancel reasons for the given body; the view's onCancel receives the whole list.
     */
    public void onCancel(Context mContext, RequestBody body){
        ApiRetrofit.setObservableSubscribe(apiUtil.onCancelReasons(body),new SubscriberObserverProgress< List<CancelReasonsModel>>(mContext) {
            @Override
            public void onSuccess(List<CancelReasonsModel> model) {
                getView().onCancel(model);
            }
        });
    }

    /**
     * Unlike onCancel, this sends the body to apiUtil.onCancel through setObservableSubscribe1,
     * and the view's onCancelOrder gets the OrderBeforeModel reply.
     */
    public void onCancelOrder(Context mContext, RequestBody body){
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCancel(body),new SubscriberObserverProgress<OrderBeforeModel>(mContext) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCancelOrder(model);
            }
        });
    }

    /**
     * Unlike the two methods above, this uses the SubscriberNoNeedLoginProgress variant and
     * delivers the OrderInfoMode for the given id.
     */
    public void getOrderInfo(Context mContext, String id){
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(id),new SubscriberNoNeedLoginProgress<OrderInfoMode>(mContext) {
            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
            }

        });
    }
}
