/*
 * Binds Fragment_Reimburse's five TextViews and its reimburse button to the layout. The
 * constructor stores the text views on the fragment and routes button clicks to
 * target.onViewClicked. unbind may run only once; it clears those fields, detaches the click
 * listener and forgets both the fragment and the button.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Reimburse_ViewBinding implements Unbinder {
  private Fragment_Reimburse target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View reimburseButton;

  @UiThread
  public Fragment_Reimburse_ViewBinding(final Fragment_Reimburse target, View source) {
    this.target = target;

    target.mEtReimburse = Utils.findRequiredViewAsType(source, R.id.et_reimburse, "field 'mEtReimburse'", TextView.class);
    target.mTvReimiburse1 = Utils.findRequiredViewAsType(source, R.id.tv_reimiburse_1, "field 'mTvReimiburse1'", TextView.class);
    target.mTvReimiburse2 = Utils.findRequiredViewAsType(source, R.id.tv_reimiburse_2, "field 'mTvReimiburse2'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_reimiburse_state, "field 'mTvState'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTv1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_reimiburse, "method 'onViewClicked'");
    reimburseButton = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap fires onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Reimburse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReimburse = null;
    target.mTvReimiburse1 = null;
    target.mTvReimiburse2 = null;
    target.mTvState = null;
    target.mTv1 = null;

    // Detaching the listener stops the anonymous class from reaching the fragment through the
    // button after unbinding.
    reimburseButton.setOnClickListener(null);
    reimburseButton = null;
  }
}
