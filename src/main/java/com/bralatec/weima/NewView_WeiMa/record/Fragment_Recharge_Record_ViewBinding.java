/*
 * Connects the bill-record fragment to its layout. The constructor looks up each required view in
 * source and stores the typed views in the fragment's fields. It routes clicks on the four radio
 * buttons and on the start and end rows to the fragment's onViewClicked. The clickable views are
 * also kept here so unbind can detach their listeners. The constructor must run first, then unbind
 * once; a second unbind throws.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_Recharge_Record_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private Fragment_Recharge_Record target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View rbRr1View;

  private View rbRr2View;

  private View rbRr3View;

  private View rbRr4View;

  private View llStarttimeView;

  private View llEndtimeView;

  @UiThread
  public Fragment_Recharge_Record_ViewBinding(final Fragment_Recharge_Record target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string in its message when source lacks the id,
    // so a layout without rb_rr_1 stops binding here.
    view = Utils.findRequiredView(source, R.id.rb_rr_1, "field 'mRbRr1' and method 'onViewClicked'");
    target.mRbRr1 = Utils.castView(view, R.id.rb_rr_1, "field 'mRbRr1'", RadioButton.class);
    rbRr1View = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_2, "field 'mRbRr2' and method 'onViewClicked'");
    target.mRbRr2 = Utils.castView(view, R.id.rb_rr_2, "field 'mRbRr2'", RadioButton.class);
    rbRr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_3, "field 'mRbRr3' and method 'onViewClicked'");
    target.mRbRr3 = Utils.castView(view, R.id.rb_rr_3, "field 'mRbRr3'", RadioButton.class);
    rbRr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_4, "field 'mRbRr4' and method 'onViewClicked'");
    target.mRbRr4 = Utils.castView(view, R.id.rb_rr_4, "field 'mRbRr4'", RadioButton.class);
    rbRr4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRrStarttime = Utils.findRequiredViewAsType(source, R.id.tv_rr_starttime, "field 'mTvRrStarttime'", TextView.class);
    target.mTvRrEndtime = Utils.findRequiredViewAsType(source, R.id.tv_rr_endtime, "field 'mTvRrEndtime'", TextView.class);
    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The start and end rows are click targets only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.ll_rr_starttime, "method 'onViewClicked'");
    llStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rr_endtime, "method 'onViewClicked'");
    llEndtimeView = view;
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
    Fragment_Recharge_Record target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after the layout is released.
    target.mRbRr1 = null;
    target.mRbRr2 = null;
    target.mRbRr3 = null;
    target.mRbRr4 = null;
    target.mTvRrStarttime = null;
    target.mTvRrEndtime = null;
    target.mIncRcv = null;
    target.mRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // fragment.
    rbRr1View.setOnClickListener(null);
    rbRr1View = null;
    rbRr2View.setOnClickListener(null);
    rbRr2View = null;
    rbRr3View.setOnClickListener(null);
    rbRr3View = null;
    rbRr4View.setOnClickListener(null);
    rbRr4View = null;
    llStarttimeView.setOnClickListener(null);
    llStarttimeView = null;
    llEndtimeView.setOnClickListener(null);
    llEndtimeView = null;
  }
}
