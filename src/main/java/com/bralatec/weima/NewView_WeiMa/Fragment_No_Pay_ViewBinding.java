/*
 * Connects Fragment_No_Pay's annotated fields to views in the inflated layout and sends taps on
 * the coupon row, payment-method row and pay button to onViewClicked. The constructor does all
 * lookups, and unbind reverses them once.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.weidgt.Common_Layout;

import net.garlato.zhwstation.R;

public class Fragment_No_Pay_ViewBinding implements Unbinder {
  private Fragment_No_Pay target;

  private View clNopay2View;
  private View clNopay3View;
  private View tvNopayB2View;

  @UiThread
  public Fragment_No_Pay_ViewBinding(final Fragment_No_Pay target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails at binding time.
    target.mTvNopayTime = Utils.findRequiredViewAsType(source, R.id.tv_nopay_time, "field 'mTvNopayTime'", TextView.class);
    target.mTvTvNopayType = Utils.findRequiredViewAsType(source, R.id.tv_tv_nopay_type, "field 'mTvTvNopayType'", TextView.class);
    target.mTvNopay1 = Utils.findRequiredViewAsType(source, R.id.tv_nopay_1, "field 'mTvNopay1'", TextView.class);
    target.mTvNopay2 = Utils.findRequiredViewAsType(source, R.id.tv_nopay_2, "field 'mTvNopay2'", TextView.class);
    target.mTvNopay3 = Utils.findRequiredViewAsType(source, R.id.tv_nopay_3, "field 'mTvNopay3'", TextView.class);
    target.mClNopay1 = Utils.findRequiredViewAsType(source, R.id.cl_nopay_1, "field 'mClNopay1'", Common_Layout.class);
    // The coupon row is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.cl_nopay_2, "field 'mClNopay2' and method 'onViewClicked'");
    target.mClNopay2 = Utils.castView(view, R.id.cl_nopay_2, "field 'mClNopay2'", Common_Layout.class);
    clNopay2View = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate coupon or payment
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_nopay_3, "field 'mClNopay3' and method 'onViewClicked'");
    target.mClNopay3 = Utils.castView(view, R.id.cl_nopay_3, "field 'mClNopay3'", Common_Layout.class);
    clNopay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNopayB1 = Utils.findRequiredViewAsType(source, R.id.tv_nopay_b1, "field 'mTvNopayB1'", TextView.class);
    // The pay button has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_nopay_b2, "method 'onViewClicked'");
    tvNopayB2View = view;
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
    Fragment_No_Pay target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNopayTime = null;
    target.mTvTvNopayType = null;
    target.mTvNopay1 = null;
    target.mTvNopay2 = null;
    target.mTvNopay3 = null;
    target.mClNopay1 = null;
    target.mClNopay2 = null;
    target.mClNopay3 = null;
    target.mTvNopayB1 = null;

    // Removing the listeners stops them from holding the fragment after unbinding.
    clNopay2View.setOnClickListener(null);
    clNopay2View = null;
    clNopay3View.setOnClickListener(null);
    clNopay3View = null;
    tvNopayB2View.setOnClickListener(null);
    tvNopayB2View = null;
  }
}
