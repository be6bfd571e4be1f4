/*
 * Shows the given dialog when the request is subscribed, passes each emitted value to the
 * subclass's onHandleSuccess, and dismisses the dialog on completion or error. onError does
 * nothing more, so subclasses get no error callback; a null dialog just skips the show and dismiss
 * steps.
 */
package com.talviren.ttzc.https;

import android.app.Dialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Function: 请求的观察者：请求期间显示加载框，结束或出错时关闭。
 **/
public abstract class BaseObserver<T> implements Observer<T> {
    private Dialog dialog;

    public BaseObserver(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    protected abstract void onHandleSuccess(T t);

    @Override
    public void onError(Throwable e) {
        dismissDialog();
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
