/*
 * The eagerly created instance's constructor builds the single Retrofit during class
 * initialisation, with the pass-through interceptor on OkHttp, Gson for bodies and RxJava2 call
 * types. getInstance creates a new Api proxy from it on every call.
 */
package com.talviren.ttzc.https;

import com.talviren.ttzc.api.Api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Function: 用于 JSON 类型报文的 Retrofit 工厂。
 **/
public class RetroFactory {

    //单例
    private static RetroFactory instance = new RetroFactory();
    /**
     * No initializer here: since this is declared after instance, one would run after the
     * constructor and wipe out the Retrofit it built.
     */
    private static Retrofit retrofit;
    private static final String BASE_URL = "http://wiapi.hexun.com/news/";

    private RetroFactory() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor());
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                //返回值按 JSON 解析
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }

    //获取service
    public static Api getInstance() {
        return retrofit.create(Api.class);
    }
}
