/*
 * Connects a SelectCouponFragment to the views of its inflated layout and sends clicks from four
 * of them to the fragment's onClick. The constructor looks up each id under the source view and
 * stores the result in the matching target field, failing if a required view is missing or has the
 * wrong type. The four clickable views also get a debouncing listener and are kept here. unbind
 * may run once: it clears the target's fields, detaches those listeners, and a second call throws.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelectCouponFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind, so null means the bindings are
     * already gone.
     */
    private SelectCouponFragment target;
    /**
     * These four fields keep the views that got click listeners, so unbind can detach them after
     * the target's own fields are nulled.
     */
    private View viewImvHeadLeft;
    private View viewTxvHeadRight;
    private View viewTvToPay;
    private View viewTxtoCenter;

    @UiThread
    public SelectCouponFragment_ViewBinding(SelectCouponFragment target, View source) {
        this.target = target;

        View view;
        // The same lookup serves as a view and a click source: findRequiredView fails with the
        // given description if the id is absent, and castView checks that the result is an
        // ImageView.
        target.imvHeadLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'"), R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewImvHeadLeft = view;
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        target.txvHeadRight = Utils.castView(view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'"), R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
        viewTxvHeadRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerViewMyVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_vehicle, "field 'recyclerViewMyVehicle'", RecyclerView.class);
        target.swipeRefreshMyVehicle = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_vehicle, "field 'swipeRefreshMyVehicle'", SwipeRefreshLayout.class);
        // Kept as a plain View, so no type check or cast is needed.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.tvToPay = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_bag_to_pay, "field 'tvToPay' and method 'onClick'"), R.id.tv_bag_to_pay, "field 'tvToPay'", TextView.class);
        viewTvToPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtoCenter = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_bag_to_center, "field 'txtoCenter' and method 'onClick'"), R.id.tv_bag_to_center, "field 'txtoCenter'", TextView.class);
        viewTxtoCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponFragment target = this.target;
        // Guards against a second unbind, since the fields below were already cleared by the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvHeadRight = null;
        target.recyclerViewMyVehicle = null;
        target.swipeRefreshMyVehicle = null;
        target.viewStatusBar = null;
        target.tvToPay = null;
        target.txtoCenter = null;
        target.relTheIncHead = null;

        // Detaching each listener drops the listener's captured reference to the fragment along
        // with the view reference held here.
        viewImvHeadLeft.setOnClickListener(null);
        viewImvHeadLeft = null;
        viewTxvHeadRight.setOnClickListener(null);
        viewTxvHeadRight = null;
        viewTvToPay.setOnClickListener(null);
        viewTvToPay = null;
        viewTxtoCenter.setOnClickListener(null);
        viewTxtoCenter = null;
    }
}
