/*
 * Provides one shared Retrofit service and two ways to subscribe its requests. getApiUtil builds
 * the OkHttp client and Retrofit instance once, and later calls reuse the same service. Its
 * Observables then go to setObservableSubscribe, which unwraps the BaseModel envelope, or to
 * setObservableSubscribe1, which passes each value through unchanged. Both helpers subscribe at
 * once, so the request starts as soon as either one is called.
 */
package com.velmeLor.ijourney.http;

import com.velmeLor.ijourney.base.BaseModel;
import com.velmeLor.ijourney.http.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on UrlManager.HOST and subscribes requests: network work on the io
 * scheduler, results on the main thread.
 */
public class ApiRetrofit {

    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private static final int TIME_OUT = 15;

    private static ApiUtil apiUtil;

    public static synchronized ApiUtil getApiUtil() {
        // The class lock makes this check-then-create atomic, so concurrent first callers still
        // build only one client.
        if (apiUtil == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpHeaderInterceptor())
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlManager.HOST)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiUtil = retrofit.create(ApiUtil.class);
        }
        return apiUtil;
    }

    /**
     * 解析BaseModel：resCode为0时把data交给observer（data为空时只结束），否则以ServerException结束
     */
    public static <T> void setObservableSubscribe(Observable<BaseModel<T>> observable, Observer<T> observer) {
        // flatMap turns one envelope into zero or one value or an error. An exception thrown in
        // the lambda reaches observer.onError. A resCode that is not an integer makes parseInt
        // throw NumberFormatException there instead of ServerException.
        observable.flatMap(model -> {
            if (!model.isOk()) {
                throw new ServerException(Integer.parseInt(model.resCode), model.resMsg);
            }
            // RxJava 2 forbids null items, so a null data completes the stream with no onNext
            // instead of calling just(null).
            return model.data == null ? Observable.<T>empty() : Observable.just(model.data);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 不解析，原样交给observer
     */
    public static <T> void setObservableSubscribe1(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
