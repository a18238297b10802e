/*
 * Connects a ThisMonthBillAdapter.ThisMonthBillAdapterViewHolder to its row layout: the
 * constructor finds the time, date, type icon, type label and amount views in the source view and
 * stores them on the holder. findRequiredViewAsType throws if any of these views is missing or has
 * another type. unbind nulls those fields and drops the holder reference.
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

public class ThisMonthBillAdapter$ThisMonthBillAdapterViewHolder_ViewBinding implements Unbinder {
  private ThisMonthBillAdapter.ThisMonthBillAdapterViewHolder target;

  @UiThread
  public ThisMonthBillAdapter$ThisMonthBillAdapterViewHolder_ViewBinding(ThisMonthBillAdapter.ThisMonthBillAdapterViewHolder target,
      View source) {
    this.target = target;

    target.txvItemThisMonthBillTime = Utils.findRequiredViewAsType(source, R.id.txv_item_this_month_bill_time, "field 'txvItemThisMonthBillTime'", TextView.class);
    target.txvItemThisMonthBillDate = Utils.findRequiredViewAsType(source, R.id.txv_item_this_month_bill_date, "field 'txvItemThisMonthBillDate'", TextView.class);
    target.imvItemThisMonthBillType = Utils.findRequiredViewAsType(source, R.id.imv_item_this_month_bill_type, "field 'imvItemThisMonthBillType'", ImageView.class);
    target.txvItemThisMonthBillType = Utils.findRequiredViewAsType(source, R.id.txv_item_this_month_bill_type, "field 'txvItemThisMonthBillType'", TextView.class);
    target.txvItemThisMonthBillMoney = Utils.findRequiredViewAsType(source, R.id.txv_item_this_month_bill_money, "field 'txvItemThisMonthBillMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisMonthBillAdapter.ThisMonthBillAdapterViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvItemThisMonthBillTime = null;
    target.txvItemThisMonthBillDate = null;
    target.imvItemThisMonthBillType = null;
    target.txvItemThisMonthBillType = null;
    target.txvItemThisMonthBillMoney = null;
  }
}
