/*
 * Sends order, saved-address and pre-order requests for the address screen, and passes each
 * successful response to the matching callback on the attached ImpHelpageAddressActivity. Each
 * method builds its request through the inherited apiUtil and subscribes to it through
 * ApiRetrofit, using a progress subscriber bound to the given context. The parsed result is then
 * forwarded from onSuccess. None of these methods passes failures to the view. Every onSuccess
 * calls getView() directly, so each relies on the view still being attached when the response
 * arrives.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.HelpageSelectAddressModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.view.ImpHelpageAddressActivity;

import java.util.List;

import okhttp3.RequestBody;

//用车地址
public class HelpageAddressPresenter extends BasePresenter<ImpHelpageAddressActivity> {

    //点击立即用车
    public void onOrder(Context context, RequestBody body) {
        // The order response is a plain String and uses setObservableSubscribe, while the add,
        // delete and update calls below parse an OrderBeforeModel through setObservableSubscribe1.
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrder(body), new SubscriberObserverProgress<String>(context) {
            @Override
            public void onSuccess(String model) {
                getView().onOrder(model);
            }
        });
    }

    //常用地址
    public void onSeleteAddress(Context context) {
        // The saved-address list goes to the view unchanged, including when it is empty.
        ApiRetrofit.setObservableSubscribe(apiUtil.onSeleteAddress(), new SubscriberObserverProgress<List<HelpageSelectAddressModel>>(context) {
            @Override
            public void onSuccess(List<HelpageSelectAddressModel> model) {
                getView().onSeleteAddress(model);
            }
        });
    }

    //添加地址
    public void onAddAddress(Context context, RequestBody body) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onAddAddress(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onAddAddress(model);
            }
        });
    }

    //删除地址
    public void onDeleteAddress(Context context, String id) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onDeleteAddress(id), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onDeleteAddress(model);
            }
        });
    }

    //修改地址
    public void onUpdateAddress(Context context, RequestBody body, String id) {
        // The id goes first to apiUtil.onUpdateAddress, although this method takes the body first.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onUpdateAddress(id, body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onUpdateAddress(model);
            }
        });
    }

    //下单前置条件
    public void getOrderBefore(Context context, int position) {
        // position is never sent with the request. The callback captures it and passes it back
        // with the result, so the view can tell which caller the result belongs to.
        ApiRetrofit.setObservableSubscribe1(apiUtil.getOrderBefore(), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().getOrderBefore(model, position);
            }
        });
    }
}
