/*
 * Wires a MyOrdersRecordFragment to its inflated layout. The constructor finds each required view
 * by id and assigns it to the fragment's field. For the four clickable views it casts the found
 * view to the field's type and installs a debouncing listener that forwards to the fragment's
 * onClick. It keeps its own reference to each of those four views so unbind can detach the
 * listeners. unbind clears the fragment's fields and the listeners, and may be called only once.
 */
package com.bralatec.weima.frg.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyOrdersRecordFragment_ViewBinding implements Unbinder {
  private MyOrdersRecordFragment target;

  /**
   * These four references exist so unbind can still reach the clickable views after the fragment's
   * own fields have been nulled.
   */
  private View viewTxvHeadRight;

  private View viewBtnColorEditDelete;

  private View viewBtnColorEditCancel;

  private View viewImvHeadLeft;

  @UiThread
  public MyOrdersRecordFragment_ViewBinding(final MyOrdersRecordFragment target, View source) {
    this.target = target;

    View view;
    target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    // Looked up as a plain View because it is used twice: cast for the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    // castView checks the found view against TextView and names the field in the error if the type
    // does not match.
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    viewTxvHeadRight = view;
    // Clicks on all four views reach the same onClick, which branches on the view id. The
    // debouncing wrapper drops further taps until the re-enable it posts after a click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerViewMyOrdersRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_orders_record, "field 'recyclerViewMyOrdersRecord'", RecyclerView.class);
    target.swipeRefreshMyOrdersRecord = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_orders_record, "field 'swipeRefreshMyOrdersRecord'", SwipeRefreshLayout.class);
    target.lilMyOrdersRecordBtn = Utils.findRequiredViewAsType(source, R.id.lil_my_orders_record_btn, "field 'lilMyOrdersRecordBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    view = Utils.findRequiredView(source, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel' and method 'onClick'");
    target.btnColorEditCancel = Utils.castView(view, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel'", Button.class);
    viewBtnColorEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_color_edit_delete, "field 'btnColorEditDelete' and method 'onClick'");
    target.btnColorEditDelete = Utils.castView(view, R.id.btn_color_edit_delete, "field 'btnColorEditDelete'", Button.class);
    viewBtnColorEditDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersRecordFragment target = this.target;
    // A null target means the bindings were already released, so a repeated call fails here
    // instead of touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's views be released and makes any later use of them
    // fail at once instead of reaching a stale layout.
    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.recyclerViewMyOrdersRecord = null;
    target.swipeRefreshMyOrdersRecord = null;
    target.lilMyOrdersRecordBtn = null;
    target.imvHeadLeft = null;
    target.relTheIncHead = null;
    target.viewStatusBar = null;
    target.btnColorEditCancel = null;
    target.btnColorEditDelete = null;

    // Listeners are removed through the stored references because the fragment fields pointing to
    // the same views were just set to null.
    viewTxvHeadRight.setOnClickListener(null);
    viewTxvHeadRight = null;
    viewBtnColorEditDelete.setOnClickListener(null);
    viewBtnColorEditDelete = null;
    viewBtnColorEditCancel.setOnClickListener(null);
    viewBtnColorEditCancel = null;
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
  }
}
