/*
 * Holds static state for one popup view added to a WindowManager; hidePopupWindow removes it and
 * is called by BackKeyListener and OutsideTouchListener.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bralatec.weima.module.helper.LogHelper;

public class WindowUtils {

    private static WindowManager windowManager;

    private static View popupView;
    private static Context context;
    public static Boolean isShowing = false;

    public static void hidePopupWindow() {
        LogHelper.getInstance().info("WindowUtils", "hide " + isShowing + ", " + popupView);
        // After removal isShowing is false, so repeat calls only log.
        if (isShowing && popupView != null) {
            LogHelper.getInstance().info("WindowUtils", "hidePopupWindow");
            windowManager.removeView(popupView);
            isShowing = false;
        }
    }
}
