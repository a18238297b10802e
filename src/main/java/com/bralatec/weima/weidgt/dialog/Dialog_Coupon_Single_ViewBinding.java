/*
 * Wires Dialog_Coupon_Single's annotated view fields and its onViewClicked handler to views found
 * under a source view, and unbind reverses this. The constructor fails if any required view is
 * missing or of the wrong type. The two clickable views are kept in fields so their listeners can
 * be removed when unbinding, which may happen only once.
 */
package com.bralatec.weima.weidgt.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Dialog_Coupon_Single_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private Dialog_Coupon_Single target;

  /**
   * Kept so unbind can remove the click listener from the close icon.
   */
  private View viewCouponSingleClose;

  private View viewDialogCoupon;

  @UiThread
  public Dialog_Coupon_Single_ViewBinding(Dialog_Coupon_Single target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_coupon_single_close, "field 'mIvCouponSingleClose' and method 'onViewClicked'");
    target.mIvCouponSingleClose = Utils.castView(view, R.id.iv_coupon_single_close, "field 'mIvCouponSingleClose'", ImageView.class);
    viewCouponSingleClose = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and type-checked in one step.
    target.mLlDialogRoot = Utils.findRequiredViewAsType(source, R.id.ll_dialog_root, "field 'mLlDialogRoot'", CardView.class);
    target.mTvDialogCouponB1 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_b1, "field 'mTvDialogCouponB1'", TextView.class);
    target.mTvDialogCouponB2 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_b2, "field 'mTvDialogCouponB2'", TextView.class);
    target.mTvDialogCouponB3 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_b3, "field 'mTvDialogCouponB3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_dialog_coupon, "field 'mBtDialogCoupon' and method 'onViewClicked'");
    target.mBtDialogCoupon = Utils.castView(view, R.id.bt_dialog_coupon, "field 'mBtDialogCoupon'", Button.class);
    viewDialogCoupon = view;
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
    Dialog_Coupon_Single target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCouponSingleClose = null;
    target.mLlDialogRoot = null;
    target.mTvDialogCouponB1 = null;
    target.mTvDialogCouponB2 = null;
    target.mTvDialogCouponB3 = null;
    target.mBtDialogCoupon = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    viewCouponSingleClose.setOnClickListener(null);
    viewCouponSingleClose = null;
    viewDialogCoupon.setOnClickListener(null);
    viewDialogCoupon = null;
  }
}
