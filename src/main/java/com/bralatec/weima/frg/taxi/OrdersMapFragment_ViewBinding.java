/*
 * Binds an OrdersMapFragment layout: eleven views are looked up by id into the fragment's fields,
 * and three views forward clicks to its onClick. The back-appoint text is both a field and a click
 * source, while the close image and the orders row are bound for clicks only. unbind clears all
 * eleven fields and detaches the three listeners, and it throws if called again.
 */
package com.bralatec.weima.frg.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class OrdersMapFragment_ViewBinding implements Unbinder {
    private OrdersMapFragment target;
    /**
     * These references exist only so unbind can remove the listeners after the fragment fields are
     * nulled; two of these views have no fragment field at all.
     */
    private View viewTxvOrdersMapBackAppoint;
    private View viewImvOrdersMapClose;
    private View viewRelTxvOrdersMapOrders;

    @UiThread
    public OrdersMapFragment_ViewBinding(OrdersMapFragment target, View source) {
        this.target = target;

        target.txvOrdersMapOrders = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_orders, "field 'txvOrdersMapOrders'", TextView.class);
        target.txvOrdersMapCountDownSecond = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_count_down_second, "field 'txvOrdersMapCountDownSecond'", TextView.class);
        target.txvOrdersMapDistance = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_distance, "field 'txvOrdersMapDistance'", TextView.class);
        target.txvOrdersMapSubmit = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_submit, "field 'txvOrdersMapSubmit'", TextView.class);
        target.txvOrdersMapStartAppoint = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_start_appoint, "field 'txvOrdersMapStartAppoint'", TextView.class);
        target.txvOrdersMapEndAppoint = Utils.findRequiredViewAsType(source, R.id.txv_orders_map_end_appoint, "field 'txvOrdersMapEndAppoint'", TextView.class);
        target.relDialogOrdersMapRouteAppoint = Utils.findRequiredViewAsType(source, R.id.rel_dialog_orders_map_route_appoint, "field 'relDialogOrdersMapRouteAppoint'", RelativeLayout.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.txv_orders_map_back_appoint, "field 'txvOrdersMapBackAppoint' and method 'onClick'");
        target.txvOrdersMapBackAppoint = Utils.castView(view, R.id.txv_orders_map_back_appoint, "field 'txvOrdersMapBackAppoint'", TextView.class);
        viewTxvOrdersMapBackAppoint = view;
        // Debouncing turns quick repeated taps into one onClick call; for this view that handler
        // starts a slide animation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        target.relOrdersWorkerInfo = Utils.findRequiredViewAsType(source, R.id.rel_orders_worker_info, "field 'relOrdersWorkerInfo'", RelativeLayout.class);
        // A click binding only: a missing id still throws here, but no field is written.
        view = Utils.findRequiredView(source, R.id.imv_orders_map_close, "method 'onClick'");
        viewImvOrdersMapClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_txv_orders_map_orders, "method 'onClick'");
        viewRelTxvOrdersMapOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above instead of touching
        // released views.
        this.target = null;

        target.txvOrdersMapOrders = null;
        target.txvOrdersMapCountDownSecond = null;
        target.txvOrdersMapDistance = null;
        target.txvOrdersMapSubmit = null;
        target.txvOrdersMapStartAppoint = null;
        target.txvOrdersMapEndAppoint = null;
        target.relDialogOrdersMapRouteAppoint = null;
        target.txvOrdersMapBackAppoint = null;
        target.viewStatusBar = null;
        target.relHead = null;
        target.relOrdersWorkerInfo = null;

        // Detaching the listeners stops these views from calling into a fragment whose bound
        // fields are now null.
        viewTxvOrdersMapBackAppoint.setOnClickListener(null);
        viewTxvOrdersMapBackAppoint = null;
        viewImvOrdersMapClose.setOnClickListener(null);
        viewImvOrdersMapClose = null;
        viewRelTxvOrdersMapOrders.setOnClickListener(null);
        viewRelTxvOrdersMapOrders = null;
    }
}
