/*
 * Binds the two TextViews of Fragment_Help_Detail by id in the constructor, and clears them in
 * unbind, which must be called only once.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Help_Detail_ViewBinding implements Unbinder {
    private Fragment_Help_Detail target;

    @UiThread
    public Fragment_Help_Detail_ViewBinding(Fragment_Help_Detail target, View source) {
        this.target = target;

        target.mTvHelpDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_help_detail_1, "field 'mTvHelpDetail1'", TextView.class);
        target.mTvHelpDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_help_detail_2, "field 'mTvHelpDetail2'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Fragment_Help_Detail fragmentHelpDetail = target;
        // A second unbind finds target already null and throws, so the owner must not unbind
        // twice.
        if (fragmentHelpDetail == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragmentHelpDetail.mTvHelpDetail1 = null;
        fragmentHelpDetail.mTvHelpDetail2 = null;
    }
}
