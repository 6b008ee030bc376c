/*
 * Runs the login flow's requests: checking an account, sending a verification code, exchanging the
 * code for a LoginModel, and loading the full dictionary. Each result is forwarded to
 * ImpLoginActivity. The dictionary result is also written through SpBeanUtils under the key "bean"
 * before the view callback runs.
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
import com.velmeLor.ijourney.mvp.view.ImpLoginActivity;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

//Login
public class LoginPresenter extends BasePresenter<ImpLoginActivity> {
    //验证账号
    public void onLogin(Context context, String account) {
        // The account check returns an Integer, which goes to the view as-is, and the view decides
        // what it means.
        ApiRetrofit.setObservableSubscribe(apiUtil.onAccounts(account), new SubscriberNoNeedLoginProgress<Integer>(context) {
            @Override
            public void onSuccess(Integer model) {
                getView().onLogin(model);
            }

            // This override only calls super, so error handling is exactly what it would be
            // without the override.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //验证码登陆
    public void onToken(Context context, HashMap parMap) {
        // parMap is a raw HashMap handed straight to apiUtil.onToken, unlike the other calls here,
        // which take a RequestBody.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onToken(parMap), new SubscriberObserverProgress<LoginModel>(context) {
            @Override
            public void onSuccess(LoginModel model) {
                getView().onToken(model);
            }
        });
    }

    //发送验证码
    public void onCode(Context context, RequestBody body) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onCode(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onCode(model);
            }
        });
    }

    //字典全查询
    public void onDictAll(final Context context) {
        // The callback captures context so it can write the dictionary to storage when the
        // response arrives.
        ApiRetrofit.setObservableSubscribe1(apiUtil.getDoctAll(), new SubscriberNoNeedLoginProgress<DictionaryValueModel>(context) {
            @Override
            public void onSuccess(DictionaryValueModel model) {
               // Writing before notifying the view means the write call has already been made when
               // onDictAll runs. MainPresenter.onDictAll writes the same "bean" key.
               SpBeanUtils.putObject(context,"bean",model);
                getView().onDictAll(model);
            }
        });
    }
}
