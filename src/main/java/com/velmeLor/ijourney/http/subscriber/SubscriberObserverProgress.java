/*
 * An RxJava Observer base class that shows a loading dialog for the length of a request. It
 * forwards non-null items to onSuccess and shows error toasts from ApiException. Teardown checks
 * the dialog for null and then clears the reference, so a second teardown skips the dismiss.
 * onErrorCall maps the code 401 to clearing the stored session values and opening the login screen
 * through RouterUtil.
 */
package com.velmeLor.ijourney.http.subscriber;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.velmeLor.ijourney.http.exception.ApiException;
import com.velmeLor.ijourney.utils.DialogUtil;
import com.velmeLor.ijourney.utils.NetworkHelper;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SubscriberObserverProgress<T> implements Observer<T> {
    private Context context;
    private Dialog mDialog;
    private Disposable disposable;
    private boolean isShow;

    public SubscriberObserverProgress(Context context) {
        this.context = context;
    }


    /**
     * 请求失败
     */
    @Override
    public void onError(Throwable throwable) {
        // When offline, the fixed network hint replaces any API message.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            ToastUtil.show("当前无网络连接，请先设置网络!");
        } else {
            //获取本地token
            String token = SPUtils.getString("token", "");
            if (!token.isEmpty() && token != null) {//如果本地有token
                // ApiException.handleException runs twice: once for this filter, and once to
                // produce the text that is shown.
                if (!PreventUtil.whetherNull(ApiException.handleException(context, throwable).getMessage()).equals("NullPointerException")) {
                    ToastUtil.show(ApiException.handleException(context, throwable).getMessage());
                }
            }
        }
        // Any exception from dismiss is swallowed. The finally block nulls the field in every
        // case, so a later teardown call finds null and skips the dismiss.
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            mDialog = null;
        }
        // Uses the Disposable saved in onSubscribe, so this needs onSubscribe to have run.
        disposable.dispose();
    }

    //接口返回码 error
    public void onErrorCall(int code) {
        // Only 401 is handled; any other code does nothing.
        switch (code) {
            case 401:
                // Removing the token also means that later onError calls skip their API toasts,
                // because the token check finds an empty string.
                SPUtils.remove("token");
                SPUtils.remove("passengerId");
                SPUtils.remove("phone");
                SPUtils.remove("city");
                Log.i("MTAG","SubscriberObserverProgress:登录");
                RouterUtil.goToActivity("/activity/LoginActivity");
                break;
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            mDialog = null;
        }
        disposable.dispose();

    }

    /**
     * 开始请求
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // A new dialog is built for each subscription.
        mDialog = DialogUtil.loadingDialog(context);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 返回数据
     */
    @Override
    public void onNext(T t) {
        // Null items are dropped before onSuccess.
        if (t == null)
            return;

        onSuccess(t);
    }

    /**
     * 接口返回
     */
    public abstract void onSuccess(T result);


}
