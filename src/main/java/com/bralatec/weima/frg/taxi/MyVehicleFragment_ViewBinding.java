/*
 * Looks up the views of a MyVehicleFragment layout by id, stores them in the fragment's fields,
 * and sends clicks on the header's left image and right text to the fragment's onClick. The
 * constructor runs on the UI thread against an already inflated view tree. unbind reverses it
 * once: it clears every field it set and detaches both click listeners, and it throws if called a
 * second time.
 */
package com.bralatec.weima.frg.taxi;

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

public class MyVehicleFragment_ViewBinding implements Unbinder {
    private MyVehicleFragment target;
    /**
     * Held apart from the fragment fields because unbind nulls those fields before it detaches the
     * listeners.
     */
    private View viewImvHeadLeft;
    private View viewTxvHeadRight;

    @UiThread
    public MyVehicleFragment_ViewBinding(MyVehicleFragment target, View source) {
        this.target = target;

        // findRequiredView throws with this description when the id is absent, so a layout missing
        // any of these views fails at bind time rather than leaving a null field.
        View view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewImvHeadLeft = view;
        // The debouncing listener turns quick repeated taps into a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
        target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
        viewTxvHeadRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerViewMyVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_vehicle, "field 'recyclerViewMyVehicle'", RecyclerView.class);
        target.swipeRefreshMyVehicle = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_vehicle, "field 'swipeRefreshMyVehicle'", SwipeRefreshLayout.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVehicleFragment target = this.target;
        // Clearing target before the fields makes a second unbind fail at this check instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvHeadRight = null;
        target.recyclerViewMyVehicle = null;
        target.swipeRefreshMyVehicle = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;

        viewImvHeadLeft.setOnClickListener(null);
        viewImvHeadLeft = null;
        viewTxvHeadRight.setOnClickListener(null);
        viewTxvHeadRight = null;
    }
}
