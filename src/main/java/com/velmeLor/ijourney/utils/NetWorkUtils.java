package com.velmeLor.ijourney.utils;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Requests of the data-binding screens. Paths such as "/paAuth/verifyPhone" are joined to the host
 * (system property ijourney.host). The server answers {code,msg,data}: code "200" goes to the
 * SuccessCallBack, any other code to callback.onSuccess, where BaseViewModel sorts it out. The
 * "WithHeader" calls carry the session token.
 */
public class NetWorkUtils {

    private static final String SUCCESS_CODE = "200";
    private static final String TOKEN_HEADER = "Authorization";

    public interface SuccessCallBack {
        void requestSuccess(Response<String> response);
    }

    /**
     * Read on every call, so a run can point the host elsewhere before the first request. A trailing
     * slash (the form Retrofit's base URL needs) is dropped because the paths bring their own.
     */
    private static String getUrl(String path) {
        String host = System.getProperty("ijourney.host", "http://api.example:8080");
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + path;
    }

    public static void get(String path, HttpParams params, StringCallback callback, SuccessCallBack successCallBack) {
        Request<String, ?> request = OkGo.<String>get(getUrl(path));
        execute(request, params, callback, successCallBack);
    }

    public static void post(String path, HttpParams params, StringCallback callback, SuccessCallBack successCallBack) {
        Request<String, ?> request = OkGo.<String>post(getUrl(path));
        execute(request, params, callback, successCallBack);
    }

    public static void getWithHeader(String path, HttpParams params, StringCallback callback, SuccessCallBack successCallBack) {
        Request<String, ?> request = OkGo.<String>get(getUrl(path))
                .headers(TOKEN_HEADER, UserSingle.getInstance().getToken());
        execute(request, params, callback, successCallBack);
    }

    /**
     * Hands the whole answer to the callback, without looking at the envelope's code.
     */
    public static void getWithHeader(String path, HttpParams params, StringCallback callback) {
        Request<String, ?> request = OkGo.<String>get(getUrl(path))
                .headers(TOKEN_HEADER, UserSingle.getInstance().getToken());
        if (params != null) {
            request.params(params);
        }
        request.execute(callback);
    }

    public static void postWithHeader(String path, HttpParams params, StringCallback callback, SuccessCallBack successCallBack) {
        Request<String, ?> request = OkGo.<String>post(getUrl(path))
                .headers(TOKEN_HEADER, UserSingle.getInstance().getToken());
        execute(request, params, callback, successCallBack);
    }

    //以 JSON 为请求体
    public static void postJsonWithHeader(String path, String json, StringCallback callback, SuccessCallBack successCallBack) {
        Request<String, ?> request = OkGo.<String>post(getUrl(path))
                .headers(TOKEN_HEADER, UserSingle.getInstance().getToken())
                .upJson(json);
        execute(request, null, callback, successCallBack);
    }

    private static void execute(Request<String, ?> request, HttpParams params, final StringCallback callback, final SuccessCallBack successCallBack) {
        if (params != null) {
            request.params(params);
        }
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                callback.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                BaseNetResponseModel model = GsonUtils.json2Bean(response.body(), BaseNetResponseModel.class);
                if (SUCCESS_CODE.equals(model.getCode())) {
                    successCallBack.requestSuccess(response);
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
