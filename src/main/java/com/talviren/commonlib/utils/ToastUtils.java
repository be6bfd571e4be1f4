/*
 * Shows short toasts on the context that BaseApplication stores in onCreate, so callers need no
 * Context of their own.
 */
package com.talviren.commonlib.utils;

import android.widget.Toast;

import com.talviren.commonlib.base.BaseApplication;

/**
 * Short toasts on the application's context.
 */
public class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public void showToast(String message) {
        Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show();
    }
}
