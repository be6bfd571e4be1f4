/*
 * Each answer goes through onNext to onSuccessNext, which passes data to the subclass only when
 * code is 200. The ProgressDialog, if any, is built in the constructor, shown on subscribe and
 * closed on completion or error. Any error also shows a fixed failure toast. onSuccessNext is
 * public and not final, so a subclass may override it to treat other codes itself.
 */
package com.talviren.ttzclib.http;

import android.app.ProgressDialog;
import android.content.Context;

import com.talviren.commonlib.utils.ToastUtils;
import com.talviren.ttzclib.entity.http.HttpRootResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the recharge server's answers: code 200 hands the data on, any other code shows the
 * server's message. With showLoading, a loading dialog stays up while the call runs.
 */
public abstract class BaseObserver<T> implements Observer<HttpRootResult<T>> {
    /**
     * Null when showLoading is false; the show and dismiss steps check for that.
     */
    private ProgressDialog dialog;

    public BaseObserver(Context context, boolean showLoading) {
        if (showLoading) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
        }
    }

    public abstract void onHandlerSuccess(T bean);

    public void onSuccessNext(HttpRootResult<T> bean) {
        if (bean.getCode() == 200) {
            onHandlerSuccess(bean.getData());
        } else {
            ToastUtils.INSTANCE.showToast(bean.getMsg());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(HttpRootResult<T> bean) {
        onSuccessNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        ToastUtils.INSTANCE.showToast("网络连接失败，请稍后再试");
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
