/*
 * Binds the fragment's annotated view fields by resource id, wires both buttons to the fragment's
 * onClick, and undoes all of it in unbind. Each view is found in source with a required lookup,
 * which throws when the id is missing or the view has the wrong type. The two button views are
 * kept so their listeners can be removed later. unbind clears target first, so a second call
 * throws IllegalStateException instead of clearing twice.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class UnpaidBillDialogFragment_ViewBinding implements Unbinder {
    private UnpaidBillDialogFragment target;

    /**
     * Held only so unbind can detach the click listeners, because the fragment's own button fields
     * are nulled first.
     */
    private View confirmButtonView;
    private View cancelButtonView;

    @UiThread
    public UnpaidBillDialogFragment_ViewBinding(final UnpaidBillDialogFragment target, View source) {
        this.target = target;

        // Reused for both buttons: each one is found as a plain View, cast into the field, stored,
        // and then given its listener.
        View view;
        target.txvUnpaidDialogElectricity = Utils.findRequiredViewAsType(source, R.id.txv_unpaid_dialog_electricity, "field 'txvUnpaidDialogElectricity'", TextView.class);
        target.txvUnpaidDialogAccountOfMoney = Utils.findRequiredViewAsType(source, R.id.txv_unpaid_dialog_account_of_money, "field 'txvUnpaidDialogAccountOfMoney'", TextView.class);
        target.txvUnpaidDialogLongTime = Utils.findRequiredViewAsType(source, R.id.txv_unpaid_dialog_long_time, "field 'txvUnpaidDialogLongTime'", TextView.class);
        target.txvUnpaidDialogDate = Utils.findRequiredViewAsType(source, R.id.txv_unpaid_dialog_date, "field 'txvUnpaidDialogDate'", TextView.class);
        target.imvUnpaidDialogFrgIcon = Utils.findRequiredViewAsType(source, R.id.imv_unpaid_dialog_frg_icon, "field 'imvUnpaidDialogFrgIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_unpaid_cancel, "field 'btnUnpaidCancel' and method 'onClick'");
        target.btnUnpaidCancel = Utils.castView(view, R.id.btn_unpaid_cancel, "field 'btnUnpaidCancel'", Button.class);
        cancelButtonView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // click has finished dispatching, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unpaid_confirm, "field 'btnUnpaidConfirm' and method 'onClick'");
        target.btnUnpaidConfirm = Utils.castView(view, R.id.btn_unpaid_confirm, "field 'btnUnpaidConfirm'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnpaidBillDialogFragment target = this.target;
        // target doubles as the "bound" flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txvUnpaidDialogElectricity = null;
        target.txvUnpaidDialogAccountOfMoney = null;
        target.txvUnpaidDialogLongTime = null;
        target.txvUnpaidDialogDate = null;
        target.imvUnpaidDialogFrgIcon = null;
        target.btnUnpaidCancel = null;
        target.btnUnpaidConfirm = null;
        // Removing the listeners stops the buttons from holding the anonymous listeners, which
        // reference the fragment, after the bindings are cleared.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
