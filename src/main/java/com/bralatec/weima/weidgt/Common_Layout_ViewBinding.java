/*
 * Finds the four views of a Common_Layout by id, stores them in its annotated fields, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view is the wrong type,
 * naming the quoted field in the message.
 */
package com.bralatec.weima.weidgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Common_Layout_ViewBinding implements Unbinder {
    private Common_Layout target;

    @UiThread
    public Common_Layout_ViewBinding(Common_Layout target, View source) {
        this.target = target;

        target.mTvCLayout1 = Utils.findRequiredViewAsType(source, R.id.tv_c_layout_1, "field 'mTvCLayout1'", TextView.class);
        target.mTvCLayout2 = Utils.findRequiredViewAsType(source, R.id.tv_c_layout_2, "field 'mTvCLayout2'", TextView.class);
        target.mLlCLayoutRoot = Utils.findRequiredViewAsType(source, R.id.ll_c_layout_root, "field 'mLlCLayoutRoot'", LinearLayout.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_c_layout, "field 'mIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Common_Layout target = this.target;
        // Because target is nulled first, a repeated unbind throws here and does not touch the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCLayout1 = null;
        target.mTvCLayout2 = null;
        target.mLlCLayoutRoot = null;
        target.mIv = null;
    }
}
