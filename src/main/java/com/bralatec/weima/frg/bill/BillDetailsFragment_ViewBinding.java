/*
 * Wires a BillDetailsFragment to its inflated layout. The constructor looks up each required view
 * by id, assigns it to the fragment's fields, and attaches debounced listeners on the three header
 * views that forward to the fragment's onClick. Those three views are also kept here, so unbind
 * can detach their listeners after nulling the fragment's fields. unbind may be called only once;
 * the fragment calls it from onDestroyView.
 */
package com.bralatec.weima.frg.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class BillDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BillDetailsFragment target;

  /**
   * Held only so unbind can remove the click listeners; each is non-null from construction until
   * unbind.
   */
  private View txvHeadLeftTitleView;

  private View txvHeadRightView;

  private View imvHeadLeftView;

  @UiThread
  public BillDetailsFragment_ViewBinding(final BillDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Click targets are found once untyped, cast to the field's type, and then saved so the same
    // instance can be detached later. A missing id or a wrong type fails here, with the quoted
    // field name in the message.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    // Drops a rapid repeat click; the accepted one reaches the fragment's onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    txvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a typed lookup with no listener and no local reference.
    target.txvBillConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.txv_bill_consumption_money, "field 'txvBillConsumptionMoney'", TextView.class);
    target.txvBillDetailsExplain = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_explain, "field 'txvBillDetailsExplain'", TextView.class);
    target.txvBillDetailsHint1 = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_hint_1, "field 'txvBillDetailsHint1'", TextView.class);
    target.txvBillDetails1 = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_1, "field 'txvBillDetails1'", TextView.class);
    target.txvBillDetailsHint2 = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_hint_2, "field 'txvBillDetailsHint2'", TextView.class);
    target.txvBillDetails2 = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_2, "field 'txvBillDetails2'", TextView.class);
    target.txvBillDetailsCreateDate = Utils.findRequiredViewAsType(source, R.id.txv_bill_details_create_date, "field 'txvBillDetailsCreateDate'", TextView.class);
    target.relBillDetails2 = Utils.findRequiredViewAsType(source, R.id.rel_bill_details_2, "field 'relBillDetails2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewStatusBar stays a plain View because the fragment only passes it to initStatusBar.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    target.imvBillDetails = Utils.findRequiredViewAsType(source, R.id.imv_bill_details, "field 'imvBillDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsFragment target = this.target;
    // Throws on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.txvBillConsumptionMoney = null;
    target.txvBillDetailsExplain = null;
    target.txvBillDetailsHint1 = null;
    target.txvBillDetails1 = null;
    target.txvBillDetailsHint2 = null;
    target.txvBillDetails2 = null;
    target.txvBillDetailsCreateDate = null;
    target.relBillDetails2 = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.imvBillDetails = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // the views no longer keep it reachable.
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    txvHeadRightView.setOnClickListener(null);
    txvHeadRightView = null;
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
  }
}
