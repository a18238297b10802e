/*
 * Dialog subclass whose protected constructor only forwards the context, so only subclasses or
 * same-package code can create it.
 */
package com.bralatec.weima.util.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    private static int defaultWidth = 160;//默认宽度
    private static int defaultHeight = 120;//默认高度

    protected CustomDialog(Context context) {
        super(context);
    }

}
