/*
 * Binds the charge terminal details screen's views to fields of ChargeTerminalDetailsFragment and
 * routes clicks on five views to its onClick: the charge button, the header left image, the header
 * left title, the header right image and the ll_to_dian_danjia layout. Views that only display
 * data are bound with a type check. Clickable ones are found first, cast, and then kept in fields
 * here so that unbind can remove their listeners. unbind nulls every fragment field the
 * constructor set and can run only once; a second call throws IllegalStateException.
 */
package com.bralatec.weima.frg.details.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargeTerminalDetailsFragment_ViewBinding implements Unbinder {
  private ChargeTerminalDetailsFragment target;

  /**
   * Holds the header left title view only so unbind can remove its listener; the fragment's own
   * field for it is nulled separately.
   */
  private View txvHeadLeftTitleView;

  private View btnChargeView;

  private View imvHeadLeftView;

  private View imvHeadRightView;

  /**
   * This view has no matching fragment field, so this reference is the only way unbind reaches it.
   */
  private View llToDianDanjiaView;

  @UiThread
  public ChargeTerminalDetailsFragment_ViewBinding(final ChargeTerminalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView, rather than leaving the field null.
    target.txvChargeTerminalNo = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_no, "field 'txvChargeTerminalNo'", TextView.class);
    target.txvChargeTerminalType = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_type, "field 'txvChargeTerminalType'", TextView.class);
    target.txvChargeTerminalInterface = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_interface, "field 'txvChargeTerminalInterface'", TextView.class);
    target.txvChargeTerminalState = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_state, "field 'txvChargeTerminalState'", TextView.class);
    target.txvChargeElectricityFees = Utils.findRequiredViewAsType(source, R.id.txv_charge_electricity_fees, "field 'txvChargeElectricityFees'", TextView.class);
    target.txvChargeElectricityFees2 = Utils.findRequiredViewAsType(source, R.id.txv_charge_electricity_fees2, "field 'txvChargeElectricityFees2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    btnChargeView = view;
    // All clickable views share the fragment's onClick, which has to switch on the view id; the
    // debouncing listener ignores a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTvPower reads from the txv_charge_terminal_power id, so its field name and view id differ.
    target.TxvChargeTerminalBalance = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_balance, "field 'TxvChargeTerminalBalance'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_power, "field 'mTvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_head_right, "field 'imvHeadRight' and method 'onClick'");
    target.imvHeadRight = Utils.castView(view, R.id.imv_head_right, "field 'imvHeadRight'", ImageView.class);
    imvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'txvHeadTitle'", TextView.class);
    // txvHeadRight is bound for display only here; unlike the header images, it gets no click
    // listener.
    target.txvHeadRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    target.imvHeadRightTwo = Utils.findRequiredViewAsType(source, R.id.imv_head_right_two, "field 'imvHeadRightTwo'", ImageView.class);
    target.txvChargeTerminalSerialNumber = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_serial_number, "field 'txvChargeTerminalSerialNumber'", TextView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    // The description names only the method because this view is needed for its click and is not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_to_dian_danjia, "method 'onClick'");
    llToDianDanjiaView = view;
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
    ChargeTerminalDetailsFragment target = this.target;
    // Guards against a second unbind: target is null once the first call has passed the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment stops pointing at views of a torn-down
    // layout.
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
    target.relTheIncHead = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment through the captured target.
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    imvHeadRightView.setOnClickListener(null);
    imvHeadRightView = null;
    llToDianDanjiaView.setOnClickListener(null);
    llToDianDanjiaView = null;
  }
}
