/*
 * Connects a WithdrawalsFragment to its inflated layout by finding each required view, casting it
 * and storing it in the fragment's field. Four views also get a debouncing click listener that
 * forwards to the fragment's onClick, and this object keeps those four so unbind can detach them.
 * unbind may run only once; it clears the fragment's fields and the listeners.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class WithdrawalsFragment_ViewBinding implements Unbinder {
  private WithdrawalsFragment target;

  private View viewHeadLeftTitle;

  private View viewWithdrawalsModify;

  private View viewWithdrawalsConfirm;

  private View viewHeadLeft;

  @UiThread
  public WithdrawalsFragment_ViewBinding(final WithdrawalsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the
    // onClick method tied to this view.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one step and leaves
    // nothing to detach later.
    target.txvAccountWithdrawalsBankName = Utils.findRequiredViewAsType(source, R.id.txv_account_withdrawals_bank_name, "field 'txvAccountWithdrawalsBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_account_withdrawals_modify, "field 'btnAccountWithdrawalsModify' and method 'onClick'");
    target.btnAccountWithdrawalsModify = Utils.castView(view, R.id.btn_account_withdrawals_modify, "field 'btnAccountWithdrawalsModify'", Button.class);
    viewWithdrawalsModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtAccountWithdrawalsBankCardNo = Utils.findRequiredViewAsType(source, R.id.edt_account_withdrawals_bank_card_no, "field 'edtAccountWithdrawalsBankCardNo'", EditText.class);
    target.edtAccountWithdrawalsMoney = Utils.findRequiredViewAsType(source, R.id.edt_account_withdrawals_money, "field 'edtAccountWithdrawalsMoney'", EditText.class);
    target.txvAccountWithdrawalsBalance = Utils.findRequiredViewAsType(source, R.id.txv_account_withdrawals_balance, "field 'txvAccountWithdrawalsBalance'", TextView.class);
    // The status bar and divider are plain Views, so they are stored without a cast.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.btn_account_withdrawals_confirm, "field 'btnAccountWithdrawalsConfirm' and method 'onClick'");
    target.btnAccountWithdrawalsConfirm = Utils.castView(view, R.id.btn_account_withdrawals_confirm, "field 'btnAccountWithdrawalsConfirm'", Button.class);
    viewWithdrawalsConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow has no fragment field, only the click handler, so it is kept solely in
    // viewHeadLeft for unbinding.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "method 'onClick'");
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.txvAccountWithdrawalsBankName = null;
    target.btnAccountWithdrawalsModify = null;
    target.edtAccountWithdrawalsBankCardNo = null;
    target.edtAccountWithdrawalsMoney = null;
    target.txvAccountWithdrawalsBalance = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.viewDivider = null;
    target.btnAccountWithdrawalsConfirm = null;

    // The listeners reference the fragment, so each is removed before its view reference is
    // dropped.
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
    viewWithdrawalsModify.setOnClickListener(null);
    viewWithdrawalsModify = null;
    viewWithdrawalsConfirm.setOnClickListener(null);
    viewWithdrawalsConfirm = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
  }
}
