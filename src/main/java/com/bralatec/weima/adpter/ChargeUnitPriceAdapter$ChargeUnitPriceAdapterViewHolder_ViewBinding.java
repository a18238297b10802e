/*
 * Binds the four text views of one charge unit price row to the fields of its view holder, and
 * clears them again. The constructor finds each view by resource ID and stores it in the holder.
 * unbind nulls the same four fields, so both lists must match the holder's annotated fields.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargeUnitPriceAdapter$ChargeUnitPriceAdapterViewHolder_ViewBinding implements Unbinder {
  private ChargeUnitPriceAdapter.ChargeUnitPriceAdapterViewHolder target;

  @UiThread
  public ChargeUnitPriceAdapter$ChargeUnitPriceAdapterViewHolder_ViewBinding(
      ChargeUnitPriceAdapter.ChargeUnitPriceAdapterViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this ID or holds a view of another type, naming the field in
    // the message.
    target.txvChargeUnitPriceDatetime = Utils.findRequiredViewAsType(source, R.id.txv_charge_unit_price_datetime, "field 'txvChargeUnitPriceDatetime'", TextView.class);
    target.txvTxvChargeUnitPrice = Utils.findRequiredViewAsType(source, R.id.txv_txv_charge_unit_price, "field 'txvTxvChargeUnitPrice'", TextView.class);
    target.txvTxvServiceChargeUnitPrice = Utils.findRequiredViewAsType(source, R.id.txv_txv_service_charge_unit_price, "field 'txvTxvServiceChargeUnitPrice'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_unit_price_all_money, "field 'tvAllMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeUnitPriceAdapter.ChargeUnitPriceAdapterViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvChargeUnitPriceDatetime = null;
    target.txvTxvChargeUnitPrice = null;
    target.txvTxvServiceChargeUnitPrice = null;
    target.tvAllMoney = null;
  }
}
