/*
 * Copies each view of one order record row into the holder's fields by id lookup in the row's root
 * view, and unbind clears them again. The constructor must complete before unbind. unbind may run
 * only once, because it drops its reference to the holder first, and a second call throws.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyOrdersRecordAdapter$MyOrdersRecordAdapterViewHolder_ViewBinding implements Unbinder {
    private MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder target;

    @UiThread
    public MyOrdersRecordAdapter$MyOrdersRecordAdapterViewHolder_ViewBinding(MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type makes it throw, naming
        // the field from the quoted text.
        target.txvMyOrdersRecordDatetime = Utils.findRequiredViewAsType(source, R.id.txv_my_orders_record_datetime, "field 'txvMyOrdersRecordDatetime'", TextView.class);
        // The check mark is an ImageView whose visibility and selected state the adapter sets on
        // each bind.
        target.imvMyOrdersRecordChecked = Utils.findRequiredViewAsType(source, R.id.imv_my_orders_record_checked, "field 'imvMyOrdersRecordChecked'", ImageView.class);
        target.txvMyOrdersRecordStartAppointAddress = Utils.findRequiredViewAsType(source, R.id.txv_my_orders_record_start_appoint_address, "field 'txvMyOrdersRecordStartAppointAddress'", TextView.class);
        target.txvMyOrdersRecordEndAppointAddress = Utils.findRequiredViewAsType(source, R.id.txv_my_orders_record_end_appoint_address, "field 'txvMyOrdersRecordEndAppointAddress'", TextView.class);
        target.txvMyOrdersRecordDistance = Utils.findRequiredViewAsType(source, R.id.txv_my_orders_record_distance, "field 'txvMyOrdersRecordDistance'", TextView.class);
        target.txvMyOrdersRecordCostCount = Utils.findRequiredViewAsType(source, R.id.txv_my_orders_record_cost_count, "field 'txvMyOrdersRecordCostCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise touch a holder this binding no
        // longer refers to.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvMyOrdersRecordDatetime = null;
        target.imvMyOrdersRecordChecked = null;
        target.txvMyOrdersRecordStartAppointAddress = null;
        target.txvMyOrdersRecordEndAppointAddress = null;
        target.txvMyOrdersRecordDistance = null;
        target.txvMyOrdersRecordCostCount = null;
    }
}
