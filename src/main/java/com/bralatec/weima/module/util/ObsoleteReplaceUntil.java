/*
 * Wraps resource and background calls whose APIs differ across Android releases, choosing the
 * newer call on newer SDK levels and the older one otherwise.
 */
package com.bralatec.weima.module.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bralatec.weima.util.TextUtil;

public class ObsoleteReplaceUntil {

    /** 获取颜色值 */
    public static int getColorCompat(Context context, int resId) {
        // A null context returns 0, which callers cannot tell apart from a real color value of 0.
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return context.getColor(resId);
            } else {
                return context.getResources().getColor(resId);
            }
        } else {
            return 0;
        }
    }
    
    /** 获取Drawable */
    public static Drawable getDrawableCompat(Context context, int resId) {
        // Returns null when the context check fails.
        if (TextUtil.isNotNull(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
                return context.getDrawable(resId);
            } else {
                return context.getResources().getDrawable(resId);
            }
        } else {
            return null;
        }
    }
    
    /** 设置背景Drawable */
    public static void setBackgroundCompat(View view, Drawable drawable) {
        // The view must be non-null; both branches apply the same drawable, which may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//4.1
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
}
