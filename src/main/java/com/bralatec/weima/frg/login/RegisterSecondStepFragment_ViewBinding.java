/*
 * Connects the second registration screen's views to RegisterSecondStepFragment's fields. Each
 * required view is looked up by id and cast to the field's type. The back arrow, the title and the
 * submit button get listeners that forward to the fragment's onClick. Those three views are also
 * kept here, so unbind can remove their listeners after clearing the fragment's fields, and unbind
 * throws if called twice.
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

public class RegisterSecondStepFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private RegisterSecondStepFragment target;

  /**
   * Kept apart from the fragment's fields so the listener can still be removed after those fields
   * are set to null.
   */
  private View viewBtnSubmitLogin;

  private View viewImvHeadLeft;

  private View viewTxvHeadLeftTitle;

  @UiThread
  public RegisterSecondStepFragment_ViewBinding(final RegisterSecondStepFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view fails here, and the message names both the field and the onClick method that
    // need this id.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // which helps keep a double tap from posting the register request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These fields have no click handler, so each one is looked up and cast in a single call.
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", ClearEditText.class);
    target.edtRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_confirm_password, "field 'edtRegisterConfirmPassword'", ClearEditText.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_login, "field 'btnSubmitLogin' and method 'onClick'");
    target.btnSubmitLogin = Utils.castView(view, R.id.btn_submit_login, "field 'btnSubmitLogin'", Button.class);
    viewBtnSubmitLogin = view;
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
    RegisterSecondStepFragment target = this.target;
    // Guards against a second unbind; the fragment calls this once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any later use of them in the fragment
    // would fail.
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.edtRegisterPassword = null;
    target.edtRegisterConfirmPassword = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.btnSubmitLogin = null;

    // Removing the listeners stops the views from calling back into the fragment after it has been
    // unbound.
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewBtnSubmitLogin.setOnClickListener(null);
    viewBtnSubmitLogin = null;
  }
}
