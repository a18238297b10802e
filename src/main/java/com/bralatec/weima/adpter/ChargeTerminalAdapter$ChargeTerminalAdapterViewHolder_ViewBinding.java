/*
 * Binds the views of one charge terminal list row to the fields of its view holder, and later
 * clears them. The constructor finds each child view of the inflated row by resource ID and stores
 * it in the matching holder field. unbind nulls the same seven fields, so both must stay in step
 * with the holder's annotated fields.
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

public class ChargeTerminalAdapter$ChargeTerminalAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private ChargeTerminalAdapter.ChargeTerminalAdapterViewHolder target;

  @UiThread
  public ChargeTerminalAdapter$ChargeTerminalAdapterViewHolder_ViewBinding(ChargeTerminalAdapter.ChargeTerminalAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the ID or holds a view of another type, and the
    // quoted field name goes into that error message.
    target.txvChargeTerminalOval = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_oval, "field 'txvChargeTerminalOval'", TextView.class);
    target.txvChargeTerminalNo = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_no, "field 'txvChargeTerminalNo'", TextView.class);
    target.txvChargeTerminalInterface = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_interface, "field 'txvChargeTerminalInterface'", TextView.class);
    // This field is a TextView despite its prefix, matching the holder's declaration, because the
    // adapter sets text and a background on it.
    target.imvChargeTerminalSleep = Utils.findRequiredViewAsType(source, R.id.imv_charge_terminal_sleep, "field 'imvChargeTerminalSleep'", TextView.class);
    target.imvChargeTerminalUseState = Utils.findRequiredViewAsType(source, R.id.imv_charge_terminal_use_state, "field 'imvChargeTerminalUseState'", ImageView.class);
    target.txvChargeTerminalCurrent = Utils.findRequiredViewAsType(source, R.id.tv_charger_terminal_current, "field 'txvChargeTerminalCurrent'", TextView.class);
    target.ivChargerType = Utils.findRequiredViewAsType(source, R.id.iv_charger_type, "field 'ivChargerType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeTerminalAdapter.ChargeTerminalAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the holder is released and any later unbind throws.
    this.target = null;

    target.txvChargeTerminalOval = null;
    target.txvChargeTerminalNo = null;
    target.txvChargeTerminalInterface = null;
    target.imvChargeTerminalSleep = null;
    target.imvChargeTerminalUseState = null;
    target.txvChargeTerminalCurrent = null;
    target.ivChargerType = null;
  }
}
