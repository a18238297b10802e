/*
 * Shows toasts through one shared Toast built from the BaseContext context, so a new message
 * replaces the text and duration of the current toast instead of stacking. The public showShort
 * and showLong methods filter out empty text, and the package-level helpers resolve resources or
 * format strings; all of them end in showToast. cancelToast drops the shared Toast so the next
 * call creates a new one.
 */
package com.bralatec.weima.util.http;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.bralatec.weima.base.BaseContext;

public class ToastUtil {
    private static Toast toast;
    private static boolean cancelPrevious;

    private ToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence s) {
        // showShort also skips the four-letter text null; showLong does not.
        if (TextUtils.isEmpty(s) || "null".equals(s))
            return;
        showToast(s, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes final int resId) {
        showResource(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(final CharSequence s) {
        if (TextUtils.isEmpty(s))
            return;
        showToast(s, Toast.LENGTH_LONG);
    }

    static void showResource(@StringRes int resId, int duration) {
        showToast(BaseContext.getContext().getResources().getText(resId).toString(), duration);
    }

    static void showResourceFormatted(@StringRes int resId, int duration, Object... args) {
        // For example, a resource text of %d items with args 3 gives 3 items.
        String s = String.format(BaseContext.getContext().getResources().getString(resId), args);
        showToast(s, duration);
    }

    static void showFormatted(String format, int duration, Object... args) {
        String s = String.format(format, args);
        showToast(s, duration);
    }

    static void showToast(CharSequence s, int duration) {
        if (cancelPrevious) {
            cancelToast();
        }

        // Toast.makeText takes the first text and duration; later calls set both on the same
        // object until cancelToast clears it.
        if (toast == null) {
            toast = Toast.makeText(BaseContext.getContext(), s, duration);
        } else {
            toast.setText(s);
            toast.setDuration(duration);
        }
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
