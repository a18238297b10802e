/*
 * Touch listener that hides the WindowUtils popup when a touch falls outside targetView's visible
 * rectangle, logging each touch.
 */
package com.bralatec.weima.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.bralatec.weima.module.helper.LogHelper;

final class OutsideTouchListener implements View.OnTouchListener {

    /**
     * Must be set before the first touch event.
     */
    View targetView;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogHelper.getInstance().info("WindowUtils", "onTouch");
        int x = (int) event.getX();
        int y = (int) event.getY();
        Rect rect = new Rect();
        targetView.getGlobalVisibleRect(rect);
        if (!rect.contains(x, y)) {
            WindowUtils.hidePopupWindow();
        }
        LogHelper.getInstance().info("WindowUtils", "onTouch : " + x + ", " + y + ", rect: " + rect);
        // Returns false so the touch still reaches the view's other handling.
        return false;
    }

}
