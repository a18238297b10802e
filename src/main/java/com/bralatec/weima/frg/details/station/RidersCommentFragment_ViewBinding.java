/*
 * Hand-written ButterKnife binding for RidersCommentFragment. The constructor looks up each
 * required view in source by id, stores it in the fragment's field and routes clicks on the header
 * back image to the fragment's onClick. unbind clears the same fields and detaches that listener,
 * and it may run only once.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

/**
 *   RidersComment 的 UI
 */

public class RidersCommentFragment_ViewBinding implements Unbinder {
    private RidersCommentFragment target;

    /**
     * Kept so unbind can detach the click listener from this exact view after the fragment field
     * is cleared.
     */
    private View viewImvHeadLeft;

    @UiThread
    public RidersCommentFragment_ViewBinding(final RidersCommentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the layout lacks the
        // id or the view has another type.
        target.recyclerViewRiderComment = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'recyclerViewRiderComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft =
            Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewImvHeadLeft = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so goBack is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvHeadLeftTitle =
            Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        target.txvHeadRight =
            Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead =
            Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RidersCommentFragment target = this.target;
        // A second unbind call lands here, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerViewRiderComment = null;
        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvHeadRight = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.mRefreshLayout = null;

        // Detaching the listener stops a click arriving after unbind from reaching the fragment's
        // onClick.
        viewImvHeadLeft.setOnClickListener(null);
        viewImvHeadLeft = null;
    }
}
