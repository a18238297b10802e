/*
 * Connects the recharge fragment to its layout. The constructor looks up six required views,
 * stores them typed in the fragment's fields, and forwards clicks on bt_recharge to the fragment's
 * no-argument onViewClicked. unbind may be called once; it clears those fields and the button's
 * listener.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.weidgt.CheckLayout;

import net.garlato.zhwstation.R;

public class Fragment_Recharge_ViewBinding implements Unbinder {
  private Fragment_Recharge target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btRechargeView;

  @UiThread
  public Fragment_Recharge_ViewBinding(final Fragment_Recharge target, View source) {
    this.target = target;

    View view;
    target.mRcvRecharge = Utils.findRequiredViewAsType(source, R.id.rcv_recharge, "field 'mRcvRecharge'", RecyclerView.class);
    target.mEtRechargeOther = Utils.findRequiredViewAsType(source, R.id.et_recharge_other, "field 'mEtRechargeOther'", ClearEditText.class);
    target.mClRechargeAlipay = Utils.findRequiredViewAsType(source, R.id.cl_recharge_alipay, "field 'mClRechargeAlipay'", CheckLayout.class);
    target.mClRechargeWechat = Utils.findRequiredViewAsType(source, R.id.cl_recharge_wechat, "field 'mClRechargeWechat'", CheckLayout.class);
    target.mClRechargeBank = Utils.findRequiredViewAsType(source, R.id.cl_recharge_bank, "field 'mClRechargeBank'", CheckLayout.class);
    target.mTextView_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_recharge_xiyi, "field 'mTextView_xieyi'", TextView.class);
    // The button is wired for clicks only; the debouncing listener drops a click that arrives
    // before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Recharge target = this.target;
    // A second unbind throws here instead of reaching the button reference, which was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvRecharge = null;
    target.mEtRechargeOther = null;
    target.mClRechargeAlipay = null;
    target.mClRechargeWechat = null;
    target.mClRechargeBank = null;
    target.mTextView_xieyi = null;

    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
