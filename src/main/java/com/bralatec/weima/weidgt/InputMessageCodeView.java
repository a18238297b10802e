/*
 * An EditText for the SMS verification code; both constructors only pass their arguments to
 * AppCompatEditText.
 */
package com.bralatec.weima.weidgt;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 短信验证码输入框
 */
public class InputMessageCodeView extends AppCompatEditText {

    public InputMessageCodeView(Context context) {
        super(context);
    }

    public InputMessageCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
