/*
 * Shows toasts through one shared static Toast that is either reused or replaced on each call.
 * Because cancelBeforeShow is true and nothing in this class changes it, every show first cancels
 * and drops the current toast, so a new Toast is always built and the previous message disappears
 * at once. Text messages that are empty or the literal "null" are logged instead of shown, and a
 * resource id of 0 is also logged and ignored.
 */
package com.bralatec.weima.module.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.ALog;

/**
 * 管理Toast视图
 */
public class ToastUtil_Old {

    /**
     * Only one toast is tracked at a time, and cancelToast clears it.
     */
    private static Toast toast;
    private static boolean cancelBeforeShow = true;//是否在显示之前先取消

    /**
     * Throws so the class is used only through its static methods.
     */
    private ToastUtil_Old() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShortToast(Context context, String payload) {
        // Also rejects the literal text "null", as String.valueOf gives for a null reference.
        if (!TextUtils.isEmpty(payload) && !"null".equals(payload)) {
            showToastWithDuration(context, payload, Toast.LENGTH_SHORT);
        } else {
            ALog.b("吐司为空或null"+context.getClass().getSimpleName());
        }
    }

    public static void showShortToastRes(Context context, int res) {
        if (res == 0){
            ALog.b("资源id为空"+context.getClass().getSimpleName());
            return;
        }
        ToastUtil_Old.showToastRes(context,res, Toast.LENGTH_SHORT);
    }


    public static void showLongToast(Context context, String payload) {
        if (!TextUtils.isEmpty(payload) && !"null".equals(payload)) {
            showToastWithDuration(context, payload, Toast.LENGTH_LONG);
        } else {
            ALog.b("吐司为空或null"+context.getClass().getSimpleName());

        }

    }

    public static void showLongToastRes(Context context, int res) {
        if (res == 0){
            ALog.b("资源id为空"+context.getClass().getSimpleName());
            return;
        }
        ToastUtil_Old.showToastRes(context,res, Toast.LENGTH_LONG);
    }


    /**
     * 如果不确定时长，则默认短
     *
     * @param payload
     */
    public static void showDefaultToast(Context context, String payload) {
        ToastUtil_Old.showShortToast(context,payload);
    }



    /**
     * Uses the resource id and duration directly, without the empty checks the wrapper methods
     * perform.
     */
    public static void showToastRes(Context context, int res, int duration) {
        if (cancelBeforeShow) {
            cancelToast();
        }
        // The else branch runs only if cancelBeforeShow is false; otherwise cancelToast has just
        // set toast to null.
        if (toast == null) {
            toast = Toast.makeText(context, res, duration);
        } else {
            toast.setText(res);
            toast.setDuration(duration);
        }
        toast.show();
    }


    private static void showToastWithDuration(Context context, CharSequence text, int duration) {
        // A null context returns quietly before any toast is touched.
        if (context == null) {
            return;
        }
        if (cancelBeforeShow) {
            cancelToast();
        }
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Nulling the reference makes the next show create a new Toast.
            toast = null;
        }
    }
}
