/*
 * Binds the month label, progress bar and amount view of a monthly-bill row to the holder's fields
 * and clears all three on unbind.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MonthBillAdapter$MonthBillAdapterViewHolder_ViewBinding implements Unbinder {
  private MonthBillAdapter.MonthBillAdapterViewHolder target;

  @UiThread
  public MonthBillAdapter$MonthBillAdapterViewHolder_ViewBinding(
      MonthBillAdapter.MonthBillAdapterViewHolder target, View source) {
    // Kept so that unbind clears the same holder.
    this.target = target;

    // Each required lookup casts the row's view to the field's type and fails at bind time if the
    // id is absent from the layout.
    target.txvMonthBillMonth = Utils.findRequiredViewAsType(source, R.id.txv_month_bill_month, "field 'txvMonthBillMonth'", TextView.class);
    target.progressBarMonthBill = Utils.findRequiredViewAsType(source, R.id.progress_bar_month_bill, "field 'progressBarMonthBill'", ProgressBar.class);
    target.txvMonthBillMoney = Utils.findRequiredViewAsType(source, R.id.txv_month_bill_money, "field 'txvMonthBillMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthBillAdapter.MonthBillAdapterViewHolder target = this.target;
    // Nulling the target first makes any later unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvMonthBillMonth = null;
    target.progressBarMonthBill = null;
    target.txvMonthBillMoney = null;
  }
}
