package com.talviren.commonlib.base;

import android.app.Application;

/**
 * Base Application of the common library; keeps the running instance for the library's helpers.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate has run. ToastUtils reads it as its context.
     */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
