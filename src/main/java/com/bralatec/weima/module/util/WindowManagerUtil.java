/*
 * Screen-size helpers in pixels, plus a status-bar height read from the platform dimen resource.
 */
package com.bralatec.weima.module.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class WindowManagerUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Gives a placeholder view the status bar's height. */
    public static void fitStatusBar(View status) {
        // The view must already have layout params, set by its parent or by inflation; otherwise
        // lp is null.
        ViewGroup.LayoutParams lp = status.getLayoutParams();
        lp.height = getStatusBarHeight(status.getContext());
        status.setLayoutParams(lp);
    }

    /** Height of the screen below the status bar. */
    public static int getRecTopHeight(Context context) {
        // For example, a height of 1920 with a 72 px status bar gives 1848.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
