/*
 * Asks the user for a phone number and binds it through the recharge API. The caller passes a
 * BindingPhoneSuccessCallBack to getInstance. The sure button posts the number and reports the
 * server message to successCallBack, while closing without binding reports cancleCallBack. The
 * width is set to seven eighths of the screen on each resume.
 */
package com.talviren.ttzclib.module.recharge.mycustomview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talviren.commonlib.http.RxSchedulers;
import com.talviren.commonlib.utils.ToastUtils;
import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;
import com.talviren.ttzclib.entity.http.HttpRootResult;
import com.talviren.ttzclib.http.BaseObserver;
import com.talviren.ttzclib.http.HttpHelper;
import com.talviren.ttzclib.module.recharge.api.RechargeApi;

import org.jetbrains.annotations.NotNull;

public class HintBindingPhoneDialog extends DialogFragment {
    @BindView(R2.id.et_binding_phone_number)
    EditText et_binding_phone_number;
    /**
     * Receives the bind result or the cancel report; every use checks it for null, so a dialog
     * built without one still opens and closes.
     */
    BindingPhoneSuccessCallBack callBack;

    public static HintBindingPhoneDialog getInstance(BindingPhoneSuccessCallBack callBack) {
        HintBindingPhoneDialog hintBindingPhoneDialog = new HintBindingPhoneDialog();
        hintBindingPhoneDialog.callBack = callBack;
        // Kept across rotation, so the callback set here is not lost.
        hintBindingPhoneDialog.setRetainInstance(true);
        return hintBindingPhoneDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hint_binding_phone, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs in onResume, once the dialog window exists, and again on each resume: on a
        // 1080-pixel-wide screen the width is 1080 * 7 / 8 = 945, and the height wraps the
        // content.
        android.view.Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        android.view.Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        int screenWidth = d.getWidth();
        window.setLayout(screenWidth * 7 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        // The cancel button closes through here and fires cancleCallBack; a successful bind
        // closes through super.dismiss, so the caller gets successCallBack alone.
        super.dismiss();
        if (callBack == null)
            return;
        callBack.cancleCallBack();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The back key and a touch outside close the dialog without dismiss(): report them too.
        super.onCancel(dialog);
        if (callBack == null)
            return;
        callBack.cancleCallBack();
    }

    /**
     * successCallBack carries the server message after a bind request; cancleCallBack is reported
     * for the cancel button, the back key or an outside touch.
     */
    public interface BindingPhoneSuccessCallBack {
        void successCallBack(String message);

        void cancleCallBack();
    }

    @OnClick({R2.id.btn_binding_phone_cancle, R2.id.btn_binding_phone_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_binding_phone_cancle) {
            dismiss();
        } else if (id == R.id.btn_binding_phone_sure) {
            String phone = et_binding_phone_number.getText().toString();
            // An empty number stops here with a toast and no request; the text is not trimmed, so
            // a number made only of spaces is posted.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.INSTANCE.showToast("请输入您的手机号码");
                return;
            }
            HttpHelper.INSTANCE.create(RechargeApi.class)
                    .bindingPhone(phone)
                    .compose(RxSchedulers.INSTANCE.io_main())
                    .subscribe(new BaseObserver<Object>(getContext(),true) {
                        @Override
                        public void onHandlerSuccess(Object bean) {

                        }

                        @Override
                        public void onSuccessNext(@NotNull HttpRootResult<Object> bean) {
                            super.onSuccessNext(bean);
                            if (callBack == null)
                                return;
                            callBack.successCallBack(bean.getMsg());
                            HintBindingPhoneDialog.super.dismiss();
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // On rotation the kept instance shows a new dialog; the old one's dismissal must not close it.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
