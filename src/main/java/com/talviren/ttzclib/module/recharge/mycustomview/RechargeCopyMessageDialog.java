/*
 * Shows a message read from "content" in the arguments, in a full-width dialog with a transparent
 * window background, and closes when its single button is pressed. The class has no getInstance,
 * so the caller creates it and sets the arguments itself.
 */
package com.talviren.ttzclib.module.recharge.mycustomview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;

public class RechargeCopyMessageDialog extends DialogFragment {
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.btn_sure)
    Button btn_sure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recharge_copy, container, false);
        ButterKnife.bind(this, view);
        // The width matches the parent so the layout spans the screen, and the transparent
        // background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so the text in the arguments is applied each time the dialog
        // becomes visible.
        String content = getArguments().getString("content");
        tv_content.setText(content);
    }

    @OnClick(R2.id.btn_sure)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {
            dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
