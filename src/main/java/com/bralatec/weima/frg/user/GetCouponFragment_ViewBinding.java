/*
 * Connects GetCouponFragment's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and assigns it to the fragment. For the three views named in
 * @OnClick, it adds a DebouncingOnClickListener that calls GetCouponFragment.onClick and keeps the
 * view so the listener can be removed later. unbind nulls all ten fragment fields, detaches the
 * three listeners, and rejects a second call.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class GetCouponFragment_ViewBinding implements Unbinder {
    private GetCouponFragment target;

    /**
     * Only the clickable views are kept here, because only they have listeners that unbind must
     * remove.
     */
    private View imvHeadLeftView;
    private View txvHeadRightView;
    private View txtoCenterView;

    @UiThread
    public GetCouponFragment_ViewBinding(final GetCouponFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the failure message when the id is missing from
        // fragment_my_bag, so every id here must exist in that layout.
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        imvHeadLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click binding are found and cast in one step, with no local reference
        // kept.
        target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
        target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
        txvHeadRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerViewMyVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_vehicle, "field 'recyclerViewMyVehicle'", RecyclerView.class);
        target.swipeRefreshMyVehicle = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_vehicle, "field 'swipeRefreshMyVehicle'", SwipeRefreshLayout.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.aBar = Utils.findRequiredViewAsType(source, R.id.ab_getbag, "field 'aBar'", AppBarLayout.class);
        // This view gets a click listener even though onClick has no case for it, so taps on it
        // are debounced and then ignored.
        view = Utils.findRequiredView(source, R.id.tv_bag_to_center, "field 'txtoCenter' and method 'onClick'");
        target.txtoCenter = Utils.castView(view, R.id.tv_bag_to_center, "field 'txtoCenter'", TextView.class);
        txtoCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_mybag_empty, "field 'mEmptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCouponFragment target = this.target;
        // target doubles as the "bound" flag: null means unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any further use of this binding fails the check above.
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvHeadRight = null;
        target.recyclerViewMyVehicle = null;
        target.swipeRefreshMyVehicle = null;
        target.viewStatusBar = null;
        target.aBar = null;
        target.txtoCenter = null;
        target.relTheIncHead = null;
        target.mEmptyView = null;

        // Removing the listeners drops their captured reference to the fragment, so the detached
        // views no longer keep it reachable.
        imvHeadLeftView.setOnClickListener(null);
        imvHeadLeftView = null;
        txvHeadRightView.setOnClickListener(null);
        txvHeadRightView = null;
        txtoCenterView.setOnClickListener(null);
        txtoCenterView = null;
    }
}
