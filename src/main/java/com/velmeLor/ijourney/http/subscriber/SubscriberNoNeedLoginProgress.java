/*
 * An RxJava Observer base class for requests that do not need a login. It shows a loading dialog
 * when subscribed, passes each non-null item to the subclass's onSuccess, and closes the dialog
 * and disposes the subscription when the stream ends. On error it shows a toast: a network hint
 * when offline, otherwise a message from NoNeedLoginException, but only when a token is stored.
 * onError and onComplete use the dialog and Disposable saved in onSubscribe, so onSubscribe must
 * run first.
 */
package com.velmeLor.ijourney.http.subscriber;

import android.app.Dialog;
import android.content.Context;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.http.exception.ApiException;
import com.velmeLor.ijourney.http.exception.NoNeedLoginException;
import com.velmeLor.ijourney.utils.DialogUtil;
import com.velmeLor.ijourney.utils.NetworkHelper;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WordUtil;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 不需要登陆即可使用的接口
 *
 */
public abstract class SubscriberNoNeedLoginProgress<T> implements Observer<T> {
    /**
     * Used to build the dialog, to check the network and to resolve error messages.
     */
    private Context context;
    private Dialog mDialog;
    private Disposable disposable;

    public SubscriberNoNeedLoginProgress(Context context) {
        this.context = context;
    }


    /**
     * 请求失败
     */
    @Override
    public void onError(Throwable throwable) {
        if (!NetworkHelper.isNetworkAvailable(context)) {
            ToastUtil.show(WordUtil.getString(R.string.exception_hint_network_exception));
        } else {
            //获取本地token
            String token = SPUtils.getString("token", "");
            // When online but no token is stored, the error gives no toast at all.
            if (!token.isEmpty()) {
                // The filter runs ApiException's message through PreventUtil.whetherNull and skips
                // the toast when the result equals "NullPointerException". The text actually shown
                // comes from NoNeedLoginException.
                if (!PreventUtil.whetherNull(ApiException.handleException(context, throwable).getMessage()).equals("NullPointerException")) {
                    ToastUtils.show(NoNeedLoginException.handleException(context, throwable).getMessage());
                }
            }
        }
        // Both error branches reach this point, so the dialog closes whichever toast was chosen.
        mDialog.dismiss();
        disposable.dispose();
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        mDialog.dismiss();
        disposable.dispose();

    }

    /**
     * 开始请求
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // Each subscription builds its own dialog, which replaces any reference kept from an
        // earlier request.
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
        // Null items are dropped, so onSuccess never receives null.
        if (t == null)
            return;
        onSuccess(t);
    }

    /**
     * 接口返回
     */
    public abstract void onSuccess(T result);


}
