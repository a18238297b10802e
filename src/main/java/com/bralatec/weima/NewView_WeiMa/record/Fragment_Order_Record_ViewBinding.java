/*
 * Connects a Fragment_Order_Record to the views under a given root view and sends taps on nine of
 * them to its single onViewClicked(View) method, which must tell them apart by the view it
 * receives. The constructor fills eleven view fields on the target and keeps its own reference to
 * each clickable view. unbind later clears those fields and removes the listeners. The constructor
 * must run before unbind, and unbind may run only once per instance.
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

public class Fragment_Order_Record_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards is the sign that the bindings were already cleared.
   */
  private Fragment_Order_Record target;

  /**
   * The nine view fields here are kept only so unbind can remove the click listeners installed on
   * them; the fragment never sees these fields.
   */
  private View viewRbRr1;

  private View viewRbRr2;

  private View viewRbRr3;

  private View viewRbRr4;

  private View viewTvItem1;

  private View viewTvItem2;

  private View viewTvItem3;

  /**
   * The start and end time rows are clickable but have no matching field on the target, so this
   * binder holds the only reference to them.
   */
  private View viewStartTime;

  private View viewEndTime;

  @UiThread
  public Fragment_Order_Record_ViewBinding(final Fragment_Order_Record target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from the layout, so a missing view fails here rather than as a later null access.
    view = Utils.findRequiredView(source, R.id.rb_rr_1, "field 'mRbRr1' and method 'onViewClicked'");
    // castView likewise fails at bind time if the view found is not a RadioButton.
    target.mRbRr1 = Utils.castView(view, R.id.rb_rr_1, "field 'mRbRr1'", RadioButton.class);
    viewRbRr1 = view;
    // DebouncingOnClickListener drops further taps on any debounced view until a posted re-enable
    // runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_2, "field 'mRbRr2' and method 'onViewClicked'");
    target.mRbRr2 = Utils.castView(view, R.id.rb_rr_2, "field 'mRbRr2'", RadioButton.class);
    viewRbRr2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_3, "field 'mRbRr3' and method 'onViewClicked'");
    target.mRbRr3 = Utils.castView(view, R.id.rb_rr_3, "field 'mRbRr3'", RadioButton.class);
    viewRbRr3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_4, "field 'mRbRr4' and method 'onViewClicked'");
    target.mRbRr4 = Utils.castView(view, R.id.rb_rr_4, "field 'mRbRr4'", RadioButton.class);
    viewRbRr4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two time labels get no listener; taps on them are handled by the surrounding
    // ll_rr_starttime and ll_rr_endtime rows bound at the end.
    target.mTvRrStarttime = Utils.findRequiredViewAsType(source, R.id.tv_rr_starttime, "field 'mTvRrStarttime'", TextView.class);
    target.mTvRrEndtime = Utils.findRequiredViewAsType(source, R.id.tv_rr_endtime, "field 'mTvRrEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_record1, "field 'mTvItem1' and method 'onViewClicked'");
    target.mTvItem1 = Utils.castView(view, R.id.tv_order_record1, "field 'mTvItem1'", TextView.class);
    viewTvItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_record2, "field 'mTvItem2' and method 'onViewClicked'");
    target.mTvItem2 = Utils.castView(view, R.id.tv_order_record2, "field 'mTvItem2'", TextView.class);
    viewTvItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_record3, "field 'mTvItem3' and method 'onViewClicked'");
    target.mTvItem3 = Utils.castView(view, R.id.tv_order_record3, "field 'mTvItem3'", TextView.class);
    viewTvItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout are bound as fields only, with no listener.
    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rr_starttime, "method 'onViewClicked'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rr_endtime, "method 'onViewClicked'");
    viewEndTime = view;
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
    Fragment_Order_Record target = this.target;
    // A second unbind call throws instead of passing silently, because target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment object itself
    // stays alive.
    target.mRbRr1 = null;
    target.mRbRr2 = null;
    target.mRbRr3 = null;
    target.mRbRr4 = null;
    target.mTvRrStarttime = null;
    target.mTvRrEndtime = null;
    target.mTvItem1 = null;
    target.mTvItem2 = null;
    target.mTvItem3 = null;
    target.mIncRcv = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer reach the fragment either.
    viewRbRr1.setOnClickListener(null);
    viewRbRr1 = null;
    viewRbRr2.setOnClickListener(null);
    viewRbRr2 = null;
    viewRbRr3.setOnClickListener(null);
    viewRbRr3 = null;
    viewRbRr4.setOnClickListener(null);
    viewRbRr4 = null;
    viewTvItem1.setOnClickListener(null);
    viewTvItem1 = null;
    viewTvItem2.setOnClickListener(null);
    viewTvItem2 = null;
    viewTvItem3.setOnClickListener(null);
    viewTvItem3 = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
  }
}
