/*
 * Connects BindingPhoneFragment's view fields and click handler to an inflated layout. The
 * constructor finds each view by id in source, casts it, assigns it directly to the fragment's
 * package-private fields, and wires four clickable views to target.onClick. unbind reverses this
 * by clearing the fields and the listeners, and it may run only once per binding.
 */
package com.bralatec.weima.frg.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class BindingPhoneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private BindingPhoneFragment target;

  /**
   * The four clickable views are kept here, apart from the fragment fields, so unbind can still
   * remove their listeners after the fragment fields are cleared.
   */
  private View viewImvHeadLeft;

  private View viewTxvHeadLeftTitle;

  private View viewBtnConfirm;

  private View viewTxvBindingPhoneVerificationCode;

  @UiThread
  public BindingPhoneFragment_ViewBinding(final BindingPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout, so a missing view fails at bind time rather than later as a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before it re-enables itself;
    // each accepted click reaches target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit fields, status bar view and header layout get no listener, so only the field is
    // assigned.
    target.edtPhoneNumberNew = Utils.findRequiredViewAsType(source, R.id.edt_phone_number_new, "field 'edtPhoneNumberNew'", ClearEditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_binding_phone_verification_code, "field 'txvBindingPhoneVerificationCode' and method 'onClick'");
    target.txvBindingPhoneVerificationCode = Utils.castView(view, R.id.txv_binding_phone_verification_code, "field 'txvBindingPhoneVerificationCode'", TextView.class);
    viewTxvBindingPhoneVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.edtPhoneNumberNew = null;
    target.edtVerificationCode = null;
    target.btnConfirm = null;
    target.txvBindingPhoneVerificationCode = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Listeners are detached so the views no longer reach the fragment through the anonymous
    // listener classes.
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTxvBindingPhoneVerificationCode.setOnClickListener(null);
    viewTxvBindingPhoneVerificationCode = null;
  }
}
