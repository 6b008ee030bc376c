/*
 * Handles code and account requests: sending a code, submitting an account, updating it, fetching
 * a token and loading the full dictionary. Each request forwards its result to the view through
 * setObservableSubscribe1. onDictAll first saves the dictionary locally under the key "bean"
 * before notifying the view.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.view.ImpCodeActivity;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CodePresenter extends BasePresenter<ImpCodeActivity> {

    /**
     * status is never sent to the server. It is captured and passed back with the result, so the
     * view knows which case it asked for.
     */
    public void onCode(Context context, RequestBody registerDTO, int status) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCode(registerDTO
        ), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onCode(orderBeforeModel,status);
            }
        });
    }

    public void onAccounts(Context context, RequestBody loginDTO) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onAccount(loginDTO), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onAccount(orderBeforeModel);
            }
        });
    }

    public void onAccountsUpdate(Context context, RequestBody registerDTO) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onAccountsUpdate(registerDTO), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel orderBeforeModel) {
                getView().onAccountsUpdate(orderBeforeModel);
            }
        });
    }

    /**
     * The only call in this class built on SubscriberObserverProgress rather than
     * SubscriberNoNeedLoginProgress. The map is passed to apiUtil.onToken as given.
     */
    public void onToken(Context context,HashMap map) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onToken(map), new SubscriberObserverProgress<LoginModel>(context) {
            @Override
            public void onSuccess(LoginModel loginModel) {
                getView().onToken(loginModel);
            }
        });
    }

    public void onDictAll(Context context) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.getDoctAll(), new SubscriberNoNeedLoginProgress<DictionaryValueModel>(context) {
            @Override
            public void onSuccess(DictionaryValueModel dictionaryValueModel) {

                // Saves before notifying the view, so code the view runs from onDictAll can
                // already read the stored copy under "bean".
                SpBeanUtils.putObject(context,"bean",dictionaryValueModel);
                getView().onDictAll(dictionaryValueModel);
            }
        });
    }
}
