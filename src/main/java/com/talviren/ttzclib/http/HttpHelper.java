/*
 * Eagerly builds one Retrofit on the default OkHttp client, with Gson conversion and RxJava2 call
 * types. create makes a new proxy of a service interface on each call.
 */
package com.talviren.ttzclib.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the recharge server.
 */
public class HttpHelper {
    public static final HttpHelper INSTANCE = new HttpHelper();
    //BASE_URL要以'/'结尾
    private static final String BASE_URL = "http://api.example/3h45gj/ka9f/api/forward/";
    private final Retrofit retrofit;

    private HttpHelper() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The same Retrofit serves every interface passed in.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
