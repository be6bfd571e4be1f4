package com.talviren.commonlib.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for requests.
 */
public class RxSchedulers {
    public static final RxSchedulers INSTANCE = new RxSchedulers();

    private RxSchedulers() {
    }

    /**
     * Runs the request on the io threads and delivers on the main thread.
     */
    public <T> ObservableTransformer<T, T> io_main() {
        // Apply with compose(). subscribeOn picks the thread the request runs on, and observeOn
        // picks the thread that receives results.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
