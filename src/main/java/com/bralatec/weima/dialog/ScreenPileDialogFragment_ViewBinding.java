/*
 * Connects ScreenPileDialogFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in the fragment's matching field. For the twelve clickable text views it also
 * installs a listener that forwards the click to the fragment's onClick. It keeps its own
 * reference to each clickable view so that unbind can detach those listeners after nulling the
 * fragment's fields. It is built inside ButterKnife.bind from onCreateView and released through
 * the stored Unbinder in onDestroyView; unbind may run only once per instance.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ScreenPileDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    private ScreenPileDialogFragment target;

    /**
     * These references exist only so unbind can remove the click listeners; the fragment's own
     * fields are nulled before that.
     */
    private View viewNationalStandardOld;
    private View viewNationalStandardNew;
    private View viewQuickCharge;
    private View viewSlowCharge;
    private View viewFree;
    private View viewCharging;
    private View viewOffLine;
    private View viewFault;
    private View viewPublicPile;
    private View viewPrivatePile;
    private View viewReset;
    private View viewConfirm;

    @UiThread
    public ScreenPileDialogFragment_ViewBinding(final ScreenPileDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // becomes the error message; castView throws in the same way if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_national_standard_old, "field 'txvPileScreenNationalStandardOld' and method 'onClick'");
        target.txvPileScreenNationalStandardOld = Utils.castView(view, R.id.txv_pile_screen_national_standard_old, "field 'txvPileScreenNationalStandardOld'", TextView.class);
        viewNationalStandardOld = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before calling
        // doClick, which hands the view to onClick for dispatch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This and the previous view form the standard group, handled by toggleStandard.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_national_standard_new, "field 'txvPileScreenNationalStandardNew' and method 'onClick'");
        target.txvPileScreenNationalStandardNew = Utils.castView(view, R.id.txv_pile_screen_national_standard_new, "field 'txvPileScreenNationalStandardNew'", TextView.class);
        viewNationalStandardNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Quick and slow charge both reach toggleChargeType.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_quick_charge, "field 'txvPileScreenQuickCharge' and method 'onClick'");
        target.txvPileScreenQuickCharge = Utils.castView(view, R.id.txv_pile_screen_quick_charge, "field 'txvPileScreenQuickCharge'", TextView.class);
        viewQuickCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_slow_charge, "field 'txvPileScreenSlowCharge' and method 'onClick'");
        target.txvPileScreenSlowCharge = Utils.castView(view, R.id.txv_pile_screen_slow_charge, "field 'txvPileScreenSlowCharge'", TextView.class);
        viewSlowCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Free, charging, offline and fault all reach toggleStatus.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_free, "field 'txvPileScreenFree' and method 'onClick'");
        target.txvPileScreenFree = Utils.castView(view, R.id.txv_pile_screen_free, "field 'txvPileScreenFree'", TextView.class);
        viewFree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_charging, "field 'txvPileScreenCharging' and method 'onClick'");
        target.txvPileScreenCharging = Utils.castView(view, R.id.txv_pile_screen_charging, "field 'txvPileScreenCharging'", TextView.class);
        viewCharging = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_device_screen_off_line, "field 'txvDeviceScreenOffLine' and method 'onClick'");
        target.txvDeviceScreenOffLine = Utils.castView(view, R.id.txv_device_screen_off_line, "field 'txvDeviceScreenOffLine'", TextView.class);
        viewOffLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_fault, "field 'txvPileScreenFault' and method 'onClick'");
        target.txvPileScreenFault = Utils.castView(view, R.id.txv_pile_screen_fault, "field 'txvPileScreenFault'", TextView.class);
        viewFault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Public and private pile both reach toggleOwnership.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_public_pile, "field 'txvPileScreenPublicPile' and method 'onClick'");
        target.txvPileScreenPublicPile = Utils.castView(view, R.id.txv_pile_screen_public_pile, "field 'txvPileScreenPublicPile'", TextView.class);
        viewPublicPile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_private_pile, "field 'txvPileScreenPrivatePile' and method 'onClick'");
        target.txvPileScreenPrivatePile = Utils.castView(view, R.id.txv_pile_screen_private_pile, "field 'txvPileScreenPrivatePile'", TextView.class);
        viewPrivatePile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Reset reaches the branch that clears all four groups and the pile number input.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_reset, "field 'txvPileScreenReset' and method 'onClick'");
        target.txvPileScreenReset = Utils.castView(view, R.id.txv_pile_screen_reset, "field 'txvPileScreenReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Confirm reaches the branch that reads the selection, calls the listener and dismisses.
        view = Utils.findRequiredView(source, R.id.txv_pile_screen_confirm, "field 'txvPileScreenConfirm' and method 'onClick'");
        target.txvPileScreenConfirm = Utils.castView(view, R.id.txv_pile_screen_confirm, "field 'txvPileScreenConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These two get no click listener; they are looked up and cast in one step and no view
        // reference is kept, so unbind only nulls their fields.
        target.relChargePileScreenSubmit = Utils.findRequiredViewAsType(source, R.id.rel_charge_pile_screen_submit, "field 'relChargePileScreenSubmit'", RelativeLayout.class);
        target.edtPileScreenPileNum = Utils.findRequiredViewAsType(source, R.id.edt_pile_screen_pile_num, "field 'edtPileScreenPileNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenPileDialogFragment target = this.target;
        // A second unbind throws here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the fragment's view fields are null, so helpers such as selectedStatus or the
        // toggles would throw NullPointerException if called after onDestroyView.
        target.txvPileScreenNationalStandardOld = null;
        target.txvPileScreenNationalStandardNew = null;
        target.txvPileScreenQuickCharge = null;
        target.txvPileScreenSlowCharge = null;
        target.txvPileScreenFree = null;
        target.txvPileScreenCharging = null;
        target.txvDeviceScreenOffLine = null;
        target.txvPileScreenFault = null;
        target.txvPileScreenPublicPile = null;
        target.txvPileScreenPrivatePile = null;
        target.txvPileScreenReset = null;
        target.txvPileScreenConfirm = null;
        target.relChargePileScreenSubmit = null;
        target.edtPileScreenPileNum = null;

        // Each anonymous listener holds the fragment through target, so removing it also drops the
        // views' reference to the fragment.
        viewNationalStandardOld.setOnClickListener(null);
        viewNationalStandardOld = null;
        viewNationalStandardNew.setOnClickListener(null);
        viewNationalStandardNew = null;
        viewQuickCharge.setOnClickListener(null);
        viewQuickCharge = null;
        viewSlowCharge.setOnClickListener(null);
        viewSlowCharge = null;
        viewFree.setOnClickListener(null);
        viewFree = null;
        viewCharging.setOnClickListener(null);
        viewCharging = null;
        viewOffLine.setOnClickListener(null);
        viewOffLine = null;
        viewFault.setOnClickListener(null);
        viewFault = null;
        viewPublicPile.setOnClickListener(null);
        viewPublicPile = null;
        viewPrivatePile.setOnClickListener(null);
        viewPrivatePile = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
