/*
 * Connects MonthBillFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the fragment, then gives five views click
 * listeners that forward to the fragment's onClick. Every lookup is required, so a layout without
 * one of these ids fails at bind time, with the quoted field name in the error. unbind reverses
 * all of this and may be called only once per binding.
 */
package com.bralatec.weima.frg.bill;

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

public class MonthBillFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so null marks a binding that has already been released.
     */
    private MonthBillFragment target;

    /**
     * These view references are kept only so that unbind can remove the click listeners.
     */
    private View viewHeadLeft;
    private View viewHeadRight;
    private View viewHeadLeftTitle;
    private View viewBillYear;
    private View viewBillSwitch;

    @UiThread
    public MonthBillFragment_ViewBinding(final MonthBillFragment target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, and it appears in the error
        // if the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        viewHeadLeftTitle = view;
        // The debouncing listener drops extra clicks that arrive in quick succession before
        // forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvThisMonthBill = Utils.findRequiredViewAsType(source, R.id.txv_this_month_bill, "field 'txvThisMonthBill'", TextView.class);
        target.txvBillBalance = Utils.findRequiredViewAsType(source, R.id.txv_bill_balance, "field 'txvBillBalance'", TextView.class);
        target.recyclerViewMonthBill = Utils.findRequiredViewAsType(source, R.id.recycler_view_month_bill, "field 'recyclerViewMonthBill'", RecyclerView.class);
        target.swipeRefreshMonthBill = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_month_bill, "field 'swipeRefreshMonthBill'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.txv_bill_year, "field 'txvBillYear' and method 'onClick'");
        target.txvBillYear = Utils.castView(view, R.id.txv_bill_year, "field 'txvBillYear'", TextView.class);
        viewBillYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.txv_bill_switch, "field 'txvBillSwitch' and method 'onClick'");
        target.txvBillSwitch = Utils.castView(view, R.id.txv_bill_switch, "field 'txvBillSwitch'", TextView.class);
        viewBillSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewHeadLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);

        // This view gets only a click listener, because the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.txv_head_right, "method 'onClick'");
        viewHeadRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MonthBillFragment target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields keeps the fragment from holding old views after its view is gone.
        target.txvHeadLeftTitle = null;
        target.txvThisMonthBill = null;
        target.txvBillBalance = null;
        target.recyclerViewMonthBill = null;
        target.swipeRefreshMonthBill = null;
        target.txvBillYear = null;
        target.txvBillSwitch = null;
        target.imvHeadLeft = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;

        // Removing the listeners stops the views from referencing the fragment through the
        // forwarding listeners.
        viewHeadLeftTitle.setOnClickListener(null);
        viewHeadLeftTitle = null;
        viewBillYear.setOnClickListener(null);
        viewBillYear = null;
        viewBillSwitch.setOnClickListener(null);
        viewBillSwitch = null;
        viewHeadLeft.setOnClickListener(null);
        viewHeadLeft = null;
        viewHeadRight.setOnClickListener(null);
        viewHeadRight = null;
    }
}
