/*
 * Connects Fragment_Charge_Gun_Detail to its inflated layout: the constructor looks up each
 * required view by id, casts it, stores it in the fragment's fields and hooks four views to the
 * fragment's onClick. The four clickable views are also kept here so that unbind can detach their
 * listeners. unbind is meant to run once at teardown; it clears the fragment's view fields and the
 * listeners, and a second call throws. A missing or wrongly typed view makes construction fail at
 * once instead of leaving a null field behind.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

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

public class Fragment_Charge_Gun_Detail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private Fragment_Charge_Gun_Detail target;

  /**
   * Kept only so unbind can remove the listener after the fragment's own field has been cleared.
   */
  private View viewBtnCharge;

  /**
   * The unit-price row has no field on the fragment, so this is the only reference to it.
   */
  private View viewToUnitPrice;

  private View viewHeadLeft;

  private View viewHeadLeftTitle;

  /**
   * Must run on the main thread, after source has been inflated from the fragment's layout.
   */
  @UiThread
  public Fragment_Charge_Gun_Detail_ViewBinding(final Fragment_Charge_Gun_Detail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent from source or the
    // view is not of the given class.
    target.txvChargeTerminalNo = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_no, "field 'txvChargeTerminalNo'", TextView.class);
    target.txvChargeTerminalType = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_type, "field 'txvChargeTerminalType'", TextView.class);
    target.txvChargeTerminalInterface = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_interface, "field 'txvChargeTerminalInterface'", TextView.class);
    target.txvChargeTerminalState = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_state, "field 'txvChargeTerminalState'", TextView.class);
    target.txvChargeElectricityFees = Utils.findRequiredViewAsType(source, R.id.txv_charge_electricity_fees, "field 'txvChargeElectricityFees'", TextView.class);
    target.txvChargeElectricityFees2 = Utils.findRequiredViewAsType(source, R.id.txv_charge_electricity_fees2, "field 'txvChargeElectricityFees2'", TextView.class);
    // A clickable view is found once and then both cast into the fragment field and wired for
    // clicks; the description names the field and onClick so that a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    viewBtnCharge = view;
    // The debouncing listener drops taps that arrive before the previous tap has been processed,
    // so a fast double tap does not reach onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.TxvChargeTerminalBalance = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_balance, "field 'TxvChargeTerminalBalance'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_power, "field 'mTvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvHeadRight = Utils.findRequiredViewAsType(source, R.id.imv_head_right, "field 'imvHeadRight'", ImageView.class);
    target.txvHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'txvHeadTitle'", TextView.class);
    target.txvHeadRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    target.imvHeadRightTwo = Utils.findRequiredViewAsType(source, R.id.imv_head_right_two, "field 'imvHeadRightTwo'", ImageView.class);
    target.txvChargeTerminalSerialNumber = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_serial_number, "field 'txvChargeTerminalSerialNumber'", TextView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    // This row is bound only for its click, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.ll_to_dian_danjia, "method 'onClick'");
    viewToUnitPrice = view;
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
    Fragment_Charge_Gun_Detail target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above trips on any later call.
    this.target = null;

    // After this the fragment's view fields are null, so any use of them after the view is
    // destroyed hits null rather than a stale view.
    target.txvChargeTerminalNo = null;
    target.txvChargeTerminalType = null;
    target.txvChargeTerminalInterface = null;
    target.txvChargeTerminalState = null;
    target.txvChargeElectricityFees = null;
    target.txvChargeElectricityFees2 = null;
    target.btnCharge = null;
    target.TxvChargeTerminalBalance = null;
    target.mTvPower = null;
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.imvHeadRight = null;
    target.txvHeadTitle = null;
    target.txvHeadRight = null;
    target.imvHeadRightTwo = null;
    target.txvChargeTerminalSerialNumber = null;
    target.viewStatusBar = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which each
    // hold the fragment as target.
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
    viewToUnitPrice.setOnClickListener(null);
    viewToUnitPrice = null;
  }
}
