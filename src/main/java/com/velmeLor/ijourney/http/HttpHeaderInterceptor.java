/*
 * Adds an Authorization header to each OkHttp request. It sends the token stored under "token"
 * unchanged, with no scheme prefix, or a fixed Basic credential when no token is stored.
 */
package com.velmeLor.ijourney.http;

import com.velmeLor.ijourney.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SPUtils.getString("token", "");
        Request request = null;
        // A null or empty stored token both lead to the Basic header, so every request carries
        // some Authorization value.
        if (token == null || token.isEmpty()) {
            request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", "Basic " + "cGFzc2VuZ2VyQ2xpZW50OnRlc3Q=")
                    .build();
        } else {
            request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", token)
                    .build();
        }


        return chain.proceed(request);
    }
}
