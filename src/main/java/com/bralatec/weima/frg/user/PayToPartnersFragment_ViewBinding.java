/*
 * Binds PayToPartnersFragment's annotated fields to views in the inflated layout and sends clicks
 * on seven of them to its onClick. The constructor fills the fields and keeps its own reference to
 * each clickable view. unbind undoes both, and the fragment calls it once from onDestroyView
 * through the Unbinder it stored.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Keeps the target until unbind; the private view references exist only so their listeners can be
 * removed later.
 */
public class PayToPartnersFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private PayToPartnersFragment target;

  /**
   * One field per view that gets a click listener, kept apart from target's fields because unbind
   * nulls those first.
   */
  private View viewHeadLeft;
  private View viewWechatCheck;
  private View viewAlipayCheck;
  private View viewConfirmCharge;
  private View viewHeadLeftTitle;
  private View viewSelectCoupon;
  private View viewSelectCouponClear;

  @UiThread
  public PayToPartnersFragment_ViewBinding(final PayToPartnersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, if the id is missing from source, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one's reset
    // has run. It forwards the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck' and method 'onClick'");
    target.txvAccountWechatCheck = Utils.castView(view, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck'", TextView.class);
    viewWechatCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck' and method 'onClick'");
    target.txvAccountAlipayCheck = Utils.castView(view, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck'", TextView.class);
    viewAlipayCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge' and method 'onClick'");
    target.btnAccountConfirmCharge = Utils.castView(view, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge'", Button.class);
    viewConfirmCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.txv_account_charge_money, "field 'tvMessage1'", TextView.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_select_coupon, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_to_select_coupon, "field 'tvSelect'", TextView.class);
    viewSelectCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewStatusBar is a plain View field, so no cast is needed.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.txv_account_selected_200, "field 'tvMessage2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_select_coupon_clear, "field 'tvclear' and method 'onClick'");
    target.tvclear = Utils.castView(view, R.id.tv_to_select_coupon_clear, "field 'tvclear'", TextView.class);
    viewSelectCouponClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneyAfter = Utils.findRequiredViewAsType(source, R.id.tv_to_select_after, "field 'tvMoneyAfter'", TextView.class);
  }

  /**
   * Must run on the thread owning the views; clears the fields first, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayToPartnersFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree once its view is
    // destroyed.
    target.imvHeadLeft = null;
    target.txvAccountWechatCheck = null;
    target.txvAccountAlipayCheck = null;
    target.btnAccountConfirmCharge = null;
    target.txvHeadLeftTitle = null;
    target.tvMessage1 = null;
    target.ll_quan = null;
    target.tvSelect = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.tvMessage2 = null;
    target.tvclear = null;
    target.tvMoneyAfter = null;

    // Listeners are removed through the locally held views, because target's fields are already
    // null at this point.
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewWechatCheck.setOnClickListener(null);
    viewWechatCheck = null;
    viewAlipayCheck.setOnClickListener(null);
    viewAlipayCheck = null;
    viewConfirmCharge.setOnClickListener(null);
    viewConfirmCharge = null;
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
    viewSelectCoupon.setOnClickListener(null);
    viewSelectCoupon = null;
    viewSelectCouponClear.setOnClickListener(null);
    viewSelectCouponClear = null;
  }
}
