/*
 * Connects the first registration screen's views to RegisterFirstStepFragment's fields. The
 * constructor looks up each required view by id and casts it to the field's type. The five
 * clickable views get a listener that forwards to the fragment's single onClick, which switches on
 * the view id. Those five views are also kept here, so unbind can remove their listeners after
 * clearing the fragment's fields. A missing view or wrong type fails inside the constructor, and
 * unbind may run only once.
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

public class RegisterFirstStepFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private RegisterFirstStepFragment target;

  /**
   * Kept apart from the fragment's fields so the listener can still be removed after those fields
   * are set to null.
   */
  private View viewImvHeadLeft;

  private View viewTxvHeadLeftTitle;

  private View viewTxvRegisterCode;

  private View viewTxvChargeAgreement;

  private View viewBtnStep;

  @UiThread
  public RegisterFirstStepFragment_ViewBinding(final RegisterFirstStepFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a failed lookup reports which binding
    // needs this id.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, then calls the fragment's onClick with the clicked view.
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
    // These fields have no click handler, so a single call both looks up and casts each one.
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", ClearEditText.class);
    target.edtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'edtRegisterCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_register_code, "field 'txvRegisterCode' and method 'onClick'");
    target.txvRegisterCode = Utils.castView(view, R.id.txv_register_code, "field 'txvRegisterCode'", TextView.class);
    viewTxvRegisterCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_charge_agreement, "field 'txvChargeAgreement' and method 'onClick'");
    target.txvChargeAgreement = Utils.castView(view, R.id.txv_charge_agreement, "field 'txvChargeAgreement'", TextView.class);
    viewTxvChargeAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_step, "field 'btnStep' and method 'onClick'");
    target.btnStep = Utils.castView(view, R.id.btn_step, "field 'btnStep'", Button.class);
    viewBtnStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFirstStepFragment target = this.target;
    // Guards against a second unbind; the fragment calls this once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so nothing may touch them after
    // onDestroyView.
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.edtRegisterPhone = null;
    target.edtRegisterCode = null;
    target.txvRegisterCode = null;
    target.txvChargeAgreement = null;
    target.btnStep = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewTxvRegisterCode.setOnClickListener(null);
    viewTxvRegisterCode = null;
    viewTxvChargeAgreement.setOnClickListener(null);
    viewTxvChargeAgreement = null;
    viewBtnStep.setOnClickListener(null);
    viewBtnStep = null;
  }
}
