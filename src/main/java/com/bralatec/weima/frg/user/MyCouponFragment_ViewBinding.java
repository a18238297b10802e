/*
 * Binds MyCouponFragment's views and click handling by id, the work that ButterKnife.bind does
 * when the fragment calls it. The constructor looks up each view in source, casts it and assigns
 * it to the fragment's package-private fields. Six clickable views get a debouncing listener that
 * forwards to target.onClick, and those six are also kept here. unbind is called once, after
 * construction: it clears every fragment field and removes the listeners from the six saved views.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
    private MyCouponFragment target;

    /**
     * These six are kept here because unbind sets the fragment's own fields to null and still has
     * to detach their listeners.
     */
    private View headLeftView, headRightView, toCenterView, coupon1View, coupon2View, coupon3View;

    @UiThread
    public MyCouponFragment_ViewBinding(final MyCouponFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, using the given description, when the id
        // is missing from source, so every id here must exist in the inflated layout.
        View view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        headLeftView = view;
        // Every click listener in this class forwards the clicked view to the same onClick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
        target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
        headRightView = view;
        // The fragment replaces this listener in onActivityCreated with one that opens the coupon
        // center.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerViewMyVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_vehicle, "field 'recyclerViewMyVehicle'", RecyclerView.class);
        target.swipeRefreshMyVehicle = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_vehicle, "field 'swipeRefreshMyVehicle'", SwipeRefreshLayout.class);
        // Looked up as a plain View, so no cast is needed.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");

        view = Utils.findRequiredView(source, R.id.tv_bag_to_center, "field 'txtoCenter' and method 'onClick'");
        target.txtoCenter = Utils.castView(view, R.id.tv_bag_to_center, "field 'txtoCenter'", TextView.class);
        toCenterView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);

        // Each of the three tab titles is wired the same way; onClick maps their ids to tab
        // indices 0, 1 and 2.
        view = Utils.findRequiredView(source, R.id.tv_coupon1, "field 'mTvCoupon1' and method 'onClick'");
        target.mTvCoupon1 = Utils.castView(view, R.id.tv_coupon1, "field 'mTvCoupon1'", TextView.class);
        coupon1View = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon2, "field 'mTvCoupon2' and method 'onClick'");
        target.mTvCoupon2 = Utils.castView(view, R.id.tv_coupon2, "field 'mTvCoupon2'", TextView.class);
        coupon2View = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_coupon3, "field 'mTvCoupon3' and method 'onClick'");
        target.mTvCoupon3 = Utils.castView(view, R.id.tv_coupon3, "field 'mTvCoupon3'", TextView.class);
        coupon3View = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The tab indicator views are found but get no listener.
        target.mVCoupon1 = Utils.findRequiredView(source, R.id.v_coupon1, "field 'mVCoupon1'");
        target.mVCoupon2 = Utils.findRequiredView(source, R.id.v_coupon2, "field 'mVCoupon2'");
        target.mVCoupon3 = Utils.findRequiredView(source,R.id.v_coupon3,"field 'mVCoupon3'");

        target.mll1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_1, "field 'mll1'", LinearLayout.class);

        target.mll2 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_2, "field 'mll2'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_mybag_empty, "field 'mEmptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponFragment target = this.target;
        // Clearing target first makes a second unbind call throw here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvHeadRight = null;
        target.recyclerViewMyVehicle = null;
        target.swipeRefreshMyVehicle = null;
        target.viewStatusBar = null;
        target.txtoCenter = null;
        target.relTheIncHead = null;
        target.mTvCoupon1 = null;
        target.mTvCoupon2 = null;
        target.mTvCoupon3=null;
        target.mVCoupon1 = null;
        target.mVCoupon2 = null;
        target.mVCoupon3 = null;
        target.mll1 = null;
        target.mll2 = null;
        target.mEmptyView = null;
        headLeftView.setOnClickListener(null);
        headLeftView = null;
        // By this point the listener on this view is the one the fragment set itself; setting null
        // removes it either way.
        headRightView.setOnClickListener(null);
        headRightView = null;
        toCenterView.setOnClickListener(null);
        toCenterView = null;

        coupon1View.setOnClickListener(null);
        coupon1View = null;
        coupon2View.setOnClickListener(null);
        coupon2View = null;

        coupon3View.setOnClickListener(null);
        coupon3View = null;
    }
}
