/*
 * Binds the fragment's five view fields to views found by id in the given root and routes clicks
 * on both sort headers to onViewClicked. unbind undoes this once, clearing the fields and
 * listeners, and throws if it is called again.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_Charge_List_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it doubles as the already-unbound flag.
   */
  private Fragment_Charge_List target;

  /**
   * Both header views are kept only so that unbind can detach their click listeners.
   */
  private View viewChargeLeft;

  private View viewChargeRight;

  @UiThread
  public Fragment_Charge_List_ViewBinding(final Fragment_Charge_List target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the error raised when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_home_charge_left, "field 'mTvHomeChargeLeft' and method 'onViewClicked'");
    target.mTvHomeChargeLeft = Utils.castView(view, R.id.tv_home_charge_left, "field 'mTvHomeChargeLeft'", TextView.class);
    viewChargeLeft = view;
    // The debouncing listener drops a click that comes too soon after the previous one before it
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_charge_right, "field 'mTvHomeChargeRight' and method 'onViewClicked'");
    target.mTvHomeChargeRight = Utils.castView(view, R.id.tv_home_charge_right, "field 'mTvHomeChargeRight'", TextView.class);
    viewChargeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts in one call, failing with the given description if the view is missing or of
    // another type.
    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_cfdzasonju23, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Charge_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call hits the check above.
    this.target = null;

    target.mTvHomeChargeLeft = null;
    target.mTvHomeChargeRight = null;
    target.mIncRcv = null;
    target.mRefreshLayout = null;
    target.mLinearLayout = null;

    viewChargeLeft.setOnClickListener(null);
    viewChargeLeft = null;
    viewChargeRight.setOnClickListener(null);
    viewChargeRight = null;
  }
}
