/*
 * Fills a coupon row's holder with the row's text views and root layout, looked up by ID, and
 * clears them on unbind. No click listener is attached here, because the holder registers itself
 * on the whole item view. unbind() may run only once per binding.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class SelectCouponAdapter$bagAdapterViewHolder_ViewBinding implements Unbinder {
    private SelectCouponAdapter.bagAdapterViewHolder target;

    @UiThread
    public SelectCouponAdapter$bagAdapterViewHolder_ViewBinding(SelectCouponAdapter.bagAdapterViewHolder target, View source) {
        this.target = target;

        // Each typed lookup requires its ID to exist in the row layout and to be a TextView. If
        // either check fails, construction fails.
        target.tvleft1 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left1, "field 'tvleft1'", TextView.class);
        target.tvleft2 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left2, "field 'tvleft2'", TextView.class);
        target.tvleft3 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left3, "field 'tvleft3'", TextView.class);
        target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right1, "field 'tvRight1'", TextView.class);
        target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right2, "field 'tvRight2'", TextView.class);
        target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right3, "field 'tvRight3'", TextView.class);
        // The root is typed as LinearLayout because the adapter sets its background on every bind.
        target.root = Utils.findRequiredViewAsType(source, R.id.ll_item_mybag_root, "field 'root'", LinearLayout.class);
        // tvSelect is the marker the adapter shows or hides according to the selection state.
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_4, "field 'tvSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponAdapter.bagAdapterViewHolder target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the row views held by the holder.
        target.tvleft1 = null;
        target.tvleft2 = null;
        target.tvleft3 = null;
        target.tvRight1 = null;
        target.tvRight2 = null;
        target.tvRight3 = null;
        target.root = null;
        target.tvSelect = null;
    }
}
