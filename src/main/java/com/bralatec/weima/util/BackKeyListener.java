/*
 * Key listener that hides the WindowUtils popup on Back and consumes that key, letting other keys
 * pass.
 */
package com.bralatec.weima.util;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WindowUtils.hidePopupWindow();
            return true;
        }
        return false;
    }

}
