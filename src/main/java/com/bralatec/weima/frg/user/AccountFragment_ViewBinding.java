/*
 * Connects AccountFragment's fields to the views in its inflated layout by resource id, and routes
 * clicks on the interactive ones to the fragment's onClick. The recharge view also calls
 * onViewClicked after onClick. The constructor does all lookups and listener wiring in one pass.
 * It keeps its own reference to each clickable view so that unbind can detach those listeners
 * later. unbind may run only once: it nulls the target's fields, then removes the listeners it
 * installed.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private AccountFragment target;

  /**
   * One reference per clickable view. These are kept separately from the fragment's fields because
   * unbind nulls those fields before it detaches the listeners.
   */
  private View imvHeadLeftView;
  private View txvHeadLeftTitleView;
  private View txvAccountSelected50View;
  private View txvAccountSelected100View;
  private View txvAccountSelected200View;
  private View txvAccountSelected500View;
  private View txvAccountWechatCheckView;
  private View txvAccountAlipayCheckView;
  private View btnAccountConfirmChargeView;
  private View btnRechargeView;
  private View txvRefundView;
  private View btnAccountWithdrawView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used, not findRequiredViewAsType, when the view also needs a click
    // listener, so the untyped view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    // DebouncingOnClickListener ignores further clicks, on any view using it, until the current
    // click has been handled. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are bound in one typed lookup and are not remembered here.
    target.txvHeadLeftRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'txvHeadLeftRight'", TextView.class);
    target.txvAccountMoney = Utils.findRequiredViewAsType(source, R.id.txv_account_money, "field 'txvAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_account_selected_50, "field 'txvAccountSelected50' and method 'onClick'");
    target.txvAccountSelected50 = Utils.castView(view, R.id.txv_account_selected_50, "field 'txvAccountSelected50'", TextView.class);
    txvAccountSelected50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_selected_100, "field 'txvAccountSelected100' and method 'onClick'");
    target.txvAccountSelected100 = Utils.castView(view, R.id.txv_account_selected_100, "field 'txvAccountSelected100'", TextView.class);
    txvAccountSelected100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_selected_200, "field 'txvAccountSelected200' and method 'onClick'");
    target.txvAccountSelected200 = Utils.castView(view, R.id.txv_account_selected_200, "field 'txvAccountSelected200'", TextView.class);
    txvAccountSelected200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_selected_500, "field 'txvAccountSelected500' and method 'onClick'");
    target.txvAccountSelected500 = Utils.castView(view, R.id.txv_account_selected_500, "field 'txvAccountSelected500'", TextView.class);
    txvAccountSelected500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck' and method 'onClick'");
    target.txvAccountWechatCheck = Utils.castView(view, R.id.txv_account_wechat_check, "field 'txvAccountWechatCheck'", TextView.class);
    txvAccountWechatCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck' and method 'onClick'");
    target.txvAccountAlipayCheck = Utils.castView(view, R.id.txv_account_alipay_check, "field 'txvAccountAlipayCheck'", TextView.class);
    txvAccountAlipayCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge' and method 'onClick'");
    target.btnAccountConfirmCharge = Utils.castView(view, R.id.btn_account_confirm_charge, "field 'btnAccountConfirmCharge'", Button.class);
    btnAccountConfirmChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtAccountChargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_account_charge_money, "field 'edtAccountChargeMoney'", EditText.class);
    // The description lists both handlers because this view dispatches to both of them.
    view = Utils.findRequiredView(source, R.id.cv_account_recharge, "field 'btnRecharge', method 'onClick', and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.cv_account_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick runs before onViewClicked, so the screen-opening branch in onClick always runs
        // first.
        target.onClick(v);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_account_reimburse, "field 'txvRefund' and method 'onClick'");
    target.txvRefund = Utils.castView(view, R.id.cv_account_reimburse, "field 'txvRefund'", TextView.class);
    txvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, matching the field's declared type.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_account_withdraw, "field 'btnAccountWithdraw' and method 'onClick'");
    target.btnAccountWithdraw = Utils.castView(view, R.id.btn_account_withdraw, "field 'btnAccountWithdraw'", Button.class);
    btnAccountWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    // This is the last lookup. After it, every annotated field of the fragment is non-null.
    target.mRlAccountHideview = Utils.findRequiredViewAsType(source, R.id.rl_account_hideview, "field 'mRlAccountHideview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment reference first, so the binding no longer holds the fragment whatever
    // happens afterwards.
    this.target = null;

    // Nulls every bound field, so the fragment no longer holds views from the destroyed layout.
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.txvHeadLeftRight = null;
    target.txvAccountMoney = null;
    target.txvAccountSelected50 = null;
    target.txvAccountSelected100 = null;
    target.txvAccountSelected200 = null;
    target.txvAccountSelected500 = null;
    target.txvAccountWechatCheck = null;
    target.txvAccountAlipayCheck = null;
    target.btnAccountConfirmCharge = null;
    target.edtAccountChargeMoney = null;
    target.btnRecharge = null;
    target.txvRefund = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.btnAccountWithdraw = null;
    target.viewDivider = null;
    target.mRlAccountHideview = null;

    // Detaching the listeners stops clicks on these views from reaching the fragment after unbind.
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    txvAccountSelected50View.setOnClickListener(null);
    txvAccountSelected50View = null;
    txvAccountSelected100View.setOnClickListener(null);
    txvAccountSelected100View = null;
    txvAccountSelected200View.setOnClickListener(null);
    txvAccountSelected200View = null;
    txvAccountSelected500View.setOnClickListener(null);
    txvAccountSelected500View = null;
    txvAccountWechatCheckView.setOnClickListener(null);
    txvAccountWechatCheckView = null;
    txvAccountAlipayCheckView.setOnClickListener(null);
    txvAccountAlipayCheckView = null;
    btnAccountConfirmChargeView.setOnClickListener(null);
    btnAccountConfirmChargeView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    txvRefundView.setOnClickListener(null);
    txvRefundView = null;
    // After this line the binding holds no references and cannot be reused.
    btnAccountWithdrawView.setOnClickListener(null);
    btnAccountWithdrawView = null;
  }
}
