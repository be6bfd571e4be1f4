/*
 * Applies the shared io_main transformer from RxSchedulers to the request, then subscribes the
 * caller's observer, which starts the request.
 */
package com.talviren.ttzc.https;

import com.talviren.commonlib.http.RxSchedulers;

import io.reactivex.Observable;

/**
 * Function: 发起请求：后台线程请求，主线程回调。
 **/
public class HttpConnect {

    public static <T> void networkRequest(Observable<T> observable, BaseObserver<T> observer) {
        observable.compose(RxSchedulers.INSTANCE.<T>io_main()).subscribe(observer);
    }
}
