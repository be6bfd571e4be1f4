/*
 * Hands each request to the chain unchanged and returns its response, adding no headers, retries
 * or logging.
 */
package com.talviren.ttzc.https;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Function: 所有请求都经过的拦截器，原样放行。
 **/
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
