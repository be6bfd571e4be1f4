/*
 * Holds a single Retrofit for XML replies. It is built once, in the private constructor, with an
 * OkHttp client carrying BaseInterceptor, a SimpleXML converter, and an RxJava2 call adapter.
 * getInstance turns that Retrofit into an Api service for callers.
 */
package com.talviren.ttzc.https;

import com.talviren.ttzc.api.Api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Function: 用于 XML 类型报文的 Retrofit 工厂。
 **/
public class XmlRetroFactory {

    //单例
    private static XmlRetroFactory instance = new XmlRetroFactory();
    /**
     * Static, but it is assigned only by the constructor. The eager instance field runs that
     * constructor once during class initialization.
     */
    private static Retrofit retrofit;
    private static final String BASE_URL = "http://wiapi.hexun.com/news/";

    //构造方法私有化，在构造方法里做Retrofit对象的初始化的工作
    private XmlRetroFactory() {
        //Okhttp拦截器
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                ;

        retrofit = new Retrofit.Builder()
                //BASE_URL要以'/'结尾
                .baseUrl(BASE_URL)
                //增加返回值为Simple XmlResponse解析适配
                .addConverterFactory(SimpleXmlConverterFactory.create())
                //增加返回值为Observable<T>的支持,并且在构造方法中指定声明RxJava的Call Adapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }

    //获取service
    public static Api getInstance() {
        // Each call goes through getService, so every caller receives a separately created Api
        // proxy over the same Retrofit and client.
        return instance.getService();
    }

    //获取service层
    public Api getService() {
        return retrofit.create(Api.class);
    }

}
