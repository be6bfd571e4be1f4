package com.talviren.ttzclib.module.recharge.mycustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input of the six-character withdrawal password; its layout sets the length and hides the text.
 */
public class PasswordInputView extends EditText {

    /**
     * Only the inflation constructor exists, so creating this in code needs attrs passed.
     */
    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
