package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * Connects ChargeBillDialogFragment to its layout: the constructor looks up each annotated view in
 * the inflated source, assigns it to the fragment's fields, and wires the close button to the
 * fragment's onClick. unbind reverses this and may run only once.
 */
public class ChargeBillDialogFragment_ViewBinding implements Unbinder {
  private ChargeBillDialogFragment target;

  private View closeButtonView;

  @UiThread
  public ChargeBillDialogFragment_ViewBinding(final ChargeBillDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.txvChargeBillDialogDate = Utils.findRequiredViewAsType(source, R.id.txv_charge_bill_dialog_date, "field 'txvChargeBillDialogDate'", TextView.class);
    target.txvChargeBillDialogTimeLong = Utils.findRequiredViewAsType(source, R.id.txv_charge_bill_dialog_time_long, "field 'txvChargeBillDialogTimeLong'", TextView.class);
    target.txvChargeBillDialogChargePower = Utils.findRequiredViewAsType(source, R.id.txv_charge_bill_dialog_charge_power, "field 'txvChargeBillDialogChargePower'", TextView.class);
    target.txvChargeBillDialogMoney = Utils.findRequiredViewAsType(source, R.id.txv_charge_bill_dialog_money, "field 'txvChargeBillDialogMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_charge_bill_close, "field 'imbChargeBillClose' and method 'onClick'");
    target.imbChargeBillClose = Utils.castView(view, R.id.imb_charge_bill_close, "field 'imbChargeBillClose'", ImageButton.class);
    // The close view is kept here so unbind can remove its listener after the fragment's field has
    // been cleared.
    closeButtonView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a fast double tap reaches
    // onClick once.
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
    ChargeBillDialogFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvChargeBillDialogDate = null;
    target.txvChargeBillDialogTimeLong = null;
    target.txvChargeBillDialogChargePower = null;
    target.txvChargeBillDialogMoney = null;
    target.imbChargeBillClose = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
