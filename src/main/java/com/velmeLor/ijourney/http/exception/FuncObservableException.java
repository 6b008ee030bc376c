/*
 * When a non-empty token is stored, maps an Rx error to an error Observable wrapping
 * ApiException.handleException's result. With no token it returns null.
 */
package com.velmeLor.ijourney.http.exception;

import com.velmeLor.ijourney.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class FuncObservableException<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (!SPUtils.getString("token", "").isEmpty() && SPUtils.getString("token", "") != null) {
            return Observable.error(ApiException.handleException(null, throwable));
        } else {
            return null;
        }
    }
}
