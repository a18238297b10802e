/*
 * Binds the bill screen's header, month-bill text, list and refresh layout to fields of the given
 * MyBillFragment, and sends clicks on the header left title, header right text and header left
 * image to its onClick. The three clickable views are also held here so that unbind can detach
 * their listeners. unbind nulls every field it set and can run only once; a second call throws
 * IllegalStateException.
 */
package com.bralatec.weima.frg.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyBillFragment_ViewBinding implements Unbinder {
  private MyBillFragment target;
  /**
   * Clickable views are kept apart from the fragment's fields so their listeners can still be
   * removed after unbind has nulled those fields.
   */
  private View txvHeadLeftTitleView;
  private View txvHeadRightView;
  private View imvHeadLeftView;
  @UiThread
  public MyBillFragment_ViewBinding(final MyBillFragment target, View source) {
    this.target = target;
    View view;
    
    // findRequiredView throws rather than returning null when the id is absent from source; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = (TextView) Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    // Each click goes to the fragment's single onClick, which tells the views apart by id; the
    // debouncing base class drops a repeat click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = (TextView) Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    txvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    
    target.txvThisMonthBill = Utils.findRequiredViewAsType(source, R.id.txv_this_month_bill, "field 'txvThisMonthBill'", TextView.class);
    target.recyclerViewThisMonthBill = Utils.findRequiredViewAsType(source, R.id.recycler_view_this_month_bill, "field 'recyclerViewThisMonthBill'", RecyclerView.class);
    target.swipeRefreshThisMonthBill = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_this_month_bill, "field 'swipeRefreshThisMonthBill'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = (ImageView) Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    MyBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;
    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.txvThisMonthBill = null;
    target.recyclerViewThisMonthBill = null;
    target.swipeRefreshThisMonthBill = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    txvHeadRightView.setOnClickListener(null);
    txvHeadRightView = null;
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
  }
}
