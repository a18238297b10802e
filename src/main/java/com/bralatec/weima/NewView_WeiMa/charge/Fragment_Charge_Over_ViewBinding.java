/*
 * Binds Fragment_Charge_Over's fields to views in a layout, looking each one up by id and casting
 * it to the field's type. The coupon label, the pay-method label and the pay button also get click
 * listeners that forward to onViewClicked. unbind reverses this by nulling the fragment's fields
 * and detaching the three listeners, and it can run only once per binding.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.white.progressview.CircleProgressView;

import net.garlato.zhwstation.R;

/**
 * Fragment_Charge_Over的添加按钮操作
 */

public class Fragment_Charge_Over_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private Fragment_Charge_Over target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View payTypeView;
  private View payButtonView;
  private View couponView;

  /**
   * Runs on the UI thread. The required-view lookups fail if an id is absent from source, so the
   * layout must contain every bound id.
   */
  @UiThread
  public Fragment_Charge_Over_ViewBinding(final Fragment_Charge_Over target, View source) {
    this.target = target;

    View view;
    target.mCircleChargeOver = Utils.findRequiredViewAsType(source, R.id.circle_charge_over, "field 'mCircleChargeOver'", CircleProgressView.class);
    target.mTvChargeOverRing1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_ring1, "field 'mTvChargeOverRing1'", TextView.class);
    target.mTvChargeOverRing2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_ring2, "field 'mTvChargeOverRing2'", TextView.class);
    target.mTvChargeOverRight1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_right1, "field 'mTvChargeOverRight1'", TextView.class);
    target.mTvChargeOverRight2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_right2, "field 'mTvChargeOverRight2'", TextView.class);
    target.mTvChargeOverRight3 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_right3, "field 'mTvChargeOverRight3'", TextView.class);
    target.mTvChargeOverRight4 = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_right4, "field 'mTvChargeOverRight4'", TextView.class);
    target.mTvChargeOverStarttime = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_starttime, "field 'mTvChargeOverStarttime'", TextView.class);
    target.mTvChargeOverEndtime = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_endtime, "field 'mTvChargeOverEndtime'", TextView.class);
    // The description names both the field and the method; it is used in the error raised if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_charge_over_coupon, "field 'mTvChargeOverCoupon' and method 'onViewClicked'");
    target.mTvChargeOverCoupon = Utils.castView(view, R.id.tv_charge_over_coupon, "field 'mTvChargeOverCoupon'", TextView.class);
    couponView = view;
    // A debounced listener ignores a rapid second tap. All three listeners call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvJiaoliu = Utils.findRequiredViewAsType(source, R.id.tv_charge_over_jiaoliu, "field 'mIvJiaoliu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge_over_paytype, "field 'mSelectPay' and method 'onViewClicked'");
    target.mSelectPay = Utils.castView(view, R.id.tv_charge_over_paytype, "field 'mSelectPay'", TextView.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlzhiliu = Utils.findRequiredViewAsType(source, R.id.fl_charge_over_zhiliu, "field 'mFlzhiliu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_charge_over_, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.bt_charge_over_, "field 'mButton'", Button.class);
    payButtonView = view;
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
    Fragment_Charge_Over target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleChargeOver = null;
    target.mTvChargeOverRing1 = null;
    target.mTvChargeOverRing2 = null;
    target.mTvChargeOverRight1 = null;
    target.mTvChargeOverRight2 = null;
    target.mTvChargeOverRight3 = null;
    target.mTvChargeOverRight4 = null;
    target.mTvChargeOverStarttime = null;
    target.mTvChargeOverEndtime = null;
    target.mTvChargeOverCoupon = null;
    target.mIvJiaoliu = null;
    target.mSelectPay = null;
    target.mFlzhiliu = null;
    target.mButton = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // fragment.
    couponView.setOnClickListener(null);
    couponView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
