/*
 * Base for the view models: holds one listener that receives request lifecycle and error events,
 * and a shared OkGo StringCallback that subclasses pass with their requests. The callback forwards
 * start, finish and transport errors. It turns a response body into a business error: code
 * "20051", code "3000", or otherwise the server message.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.ViewModel;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class BaseViewModel extends ViewModel {
    public interface BaseViewModelListener {
        void fieldByUnrealName();

        void requestError(String errorString);

        void requestFailed(String errorString);

        void requestStart();

        void requestFinish();

        void tokenOverTimeError();

        void requestSuccess();
    }

    /**
     * Must be set before any request using baseCallBack starts, since every callback method calls
     * it directly.
     */
    private BaseViewModelListener mBaseListener;

    public void setBaseListener(BaseViewModelListener baseListener) {
        mBaseListener = baseListener;
    }

    public BaseViewModelListener getBaseListener() {
        return mBaseListener;
    }

    protected StringCallback baseCallBack = new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
            // Every response reaching this method is routed to an error handler; the code is
            // checked first and only then the message, with a fixed fallback text when msg is
            // null.
            BaseNetResponseModel model = GsonUtils.json2Bean(response.body(), BaseNetResponseModel.class);
            if (model.getCode().equals("20051")) {
                mBaseListener.fieldByUnrealName();
            } else if (model.getCode().equals("3000")) {
                mBaseListener.tokenOverTimeError();
            } else if (model.getMsg() != null) {
                mBaseListener.requestError(model.getMsg());
            } else {
                mBaseListener.requestError("服务器错误");
            }
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
            mBaseListener.requestStart();
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            mBaseListener.requestFailed(response.message());
        }

        @Override
        public void onFinish() {
            super.onFinish();
            mBaseListener.requestFinish();
        }
    };
}
