/*
 * Shows the balance passed under "balance" in the arguments and asks for a six-character
 * withdrawal password. The sure button checks the entry and, if it passes, hands it to the
 * callback given to getInstance, then closes. Cancel and the close icon close without calling
 * back. The width is seven eighths of the screen.
 */
package com.talviren.ttzclib.module.recharge.mycustomview;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talviren.commonlib.utils.ToastUtils;
import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;

public class InputDrawMoneyPwdDialog extends DialogFragment {
    /**
     * Must be non-null when sure is pressed, since it is called there without a check.
     */
    BindingPhoneSuccessCallBack callBack;
    @BindView(R2.id.piv_password)
    PasswordInputView piv_password;
    @BindView(R2.id.tv_money_number)
    TextView tv_money_number;

    public static InputDrawMoneyPwdDialog getInstance(BindingPhoneSuccessCallBack callBack) {
        InputDrawMoneyPwdDialog inputDrawMoneyPwdDialog = new InputDrawMoneyPwdDialog();
        inputDrawMoneyPwdDialog.callBack = callBack;
        // Kept across rotation, so the callback set here is not lost.
        inputDrawMoneyPwdDialog.setRetainInstance(true);
        return inputDrawMoneyPwdDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_draw_money, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: on a 720-pixel-wide screen the dialog is 720 * 7 / 8 = 630
        // pixels wide and as tall as its content.
        android.view.Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        android.view.Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        int screenWidth = d.getWidth();
        window.setLayout(screenWidth * 7 / 8, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The caller must set arguments holding "balance"; the string is shown as given, with no
        // formatting.
        String balance = getArguments().getString("balance");
        tv_money_number.setText(balance);
    }

    public interface BindingPhoneSuccessCallBack {
        void clickSureCallBack(String pwd);
    }

    @OnClick({R2.id.btn_input_pwd_cancle, R2.id.btn_input_pwd_sure, R2.id.iv_input_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_input_pwd_cancle) {
            dismiss();
        } else if (id == R.id.btn_input_pwd_sure) {
            String pwd = piv_password.getText().toString();
            // Rejects blank input and any length other than 6: "123456" passes, "12345" fails, and
            // six spaces fail the trim check.
            if (TextUtils.isEmpty(pwd.trim()) || pwd.length() != 6) {
                ToastUtils.INSTANCE.showToast("密码格式有误");
                return;
            }
            // The password goes to the callback before the dialog closes, so the callback runs
            // while the dialog is still showing.
            callBack.clickSureCallBack(pwd);
            dismiss();
        } else if (id == R.id.iv_input_close) {
            dismiss();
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
