/*
 * Binds the pay-result fragment's views and click handlers, then releases them. The constructor
 * looks up the three text views and two buttons in the inflated layout and writes them into the
 * fragment's fields. It sends clicks on both buttons to the one onViewClicked, which tells them
 * apart by view id. unbind may run at most once, and afterwards the fragment's fields hold null.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Pay_Success_ViewBinding implements Unbinder {
  private Fragment_Pay_Success target;

  private View viewLookMoney;

  private View viewCharge;

  @UiThread
  public Fragment_Pay_Success_ViewBinding(final Fragment_Pay_Success target, View source) {
    this.target = target;

    View view;
    target.mTvPaySuccess1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_1, "field 'mTvPaySuccess1'", TextView.class);
    target.mTvPaySuccess2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_2, "field 'mTvPaySuccess2'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_time, "field 'mTvTime'", TextView.class);
    // findRequiredView throws if the id is not in the layout, so a renamed id fails as soon as the
    // views are bound.
    view = Utils.findRequiredView(source, R.id.bt_pay_success_lookmoney, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt_pay_success_lookmoney, "field 'mBt2'", Button.class);
    viewLookMoney = view;
    // The debouncing listener drops any click that arrives before the main thread has run again
    // after the first, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_success_charge, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt_pay_success_charge, "field 'mBt1'", Button.class);
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Pay_Success target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPaySuccess1 = null;
    target.mTvPaySuccess2 = null;
    target.mTvTime = null;
    target.mBt2 = null;
    target.mBt1 = null;

    // The listeners are removed so the buttons no longer point back to the fragment.
    viewLookMoney.setOnClickListener(null);
    viewLookMoney = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
  }
}
