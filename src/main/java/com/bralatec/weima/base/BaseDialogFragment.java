/*
 * Dialog fragment that moves its window to the bottom of the screen when setShowBottom(true) is
 * called before onStart runs.
 */
package com.bralatec.weima.base;

import android.view.Gravity;

import com.bralatec.weima.module.frg.ModuleDialogFragment;

public class BaseDialogFragment extends ModuleDialogFragment {

    private boolean showBottom;

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showBottom && getDialog() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
