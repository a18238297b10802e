/*
 * Binds ChargingDetailsFragment's header, hint, reading and button views from its layout, and
 * routes three of them to the fragment's onClick: the header title, the header image and the
 * end-charge button. These three share one debounced listener, and each is also kept in its own
 * field so unbind can detach it. unbind nulls every bound field and listener and may run only
 * once; a second call throws.
 */
package com.bralatec.weima.frg.details.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private ChargingDetailsFragment target;

  /**
   * The raw View of each clickable field is kept here because unbind nulls the fragment's fields
   * before it removes the listeners.
   */
  private View txvHeadLeftTitleView;

  private View imvHeadLeftView;

  private View btnEndChargeView;

  @UiThread
  public ChargingDetailsFragment_ViewBinding(final ChargingDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all three clickable views, and its debouncing turns a
    // burst of taps into a single onClick.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView then castView: the untyped View receives the listener and the cast result
    // goes into the field. The first call throws if the id is absent, the second if the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(click);
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    target.imvA = Utils.findRequiredViewAsType(source, R.id.imv_a, "field 'imvA'", ImageView.class);
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.txvHint1 = Utils.findRequiredViewAsType(source, R.id.txv_hint_1, "field 'txvHint1'", TextView.class);
    target.txvHintC = Utils.findRequiredViewAsType(source, R.id.txv_hint_c, "field 'txvHintC'", TextView.class);
    // Bound as a LinearLayout; the layout view with this id must be one, or the cast throws.
    target.relRing = Utils.findRequiredViewAsType(source, R.id.rel_ring, "field 'relRing'", LinearLayout.class);
    target.imvB = Utils.findRequiredViewAsType(source, R.id.imv_b, "field 'imvB'", ImageView.class);
    target.txvChargingElectricCurrent = Utils.findRequiredViewAsType(source, R.id.txv_charging_electric_current, "field 'txvChargingElectricCurrent'", TextView.class);
    target.txvChargingVoltage = Utils.findRequiredViewAsType(source, R.id.txv_charging_voltage, "field 'txvChargingVoltage'", TextView.class);
    target.txvChargingPower = Utils.findRequiredViewAsType(source, R.id.txv_charging_power, "field 'txvChargingPower'", TextView.class);
    target.imvC = Utils.findRequiredViewAsType(source, R.id.imv_c, "field 'imvC'", ImageView.class);
    target.txvChargingCardNo = Utils.findRequiredViewAsType(source, R.id.txv_charging_electric_cardno, "field 'txvChargingCardNo'", TextView.class);
    target.txvChargingTotalCost = Utils.findRequiredViewAsType(source, R.id.txv_charging_total_cost, "field 'txvChargingTotalCost'", TextView.class);
    target.txvChargingChargedAmount = Utils.findRequiredViewAsType(source, R.id.txv_charging_charged_amount, "field 'txvChargingChargedAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_charge, "field 'btnEndCharge' and method 'onClick'");
    target.btnEndCharge = Utils.castView(view, R.id.btn_end_charge, "field 'btnEndCharge'", Button.class);
    btnEndChargeView = view;
    view.setOnClickListener(click);
    // Both ViewStubs are bound as stubs; inflating one removes it from the hierarchy, so its field
    // then points at a detached stub.
    target.viewStubChargingDetailDirectCurrent = Utils.findRequiredViewAsType(source, R.id.view_stub_charging_detail_direct_current, "field 'viewStubChargingDetailDirectCurrent'", ViewStub.class);
    target.viewStubChargingDetailAlternatingCurrent = Utils.findRequiredViewAsType(source, R.id.view_stub_charging_detail_alternating_current, "field 'viewStubChargingDetailAlternatingCurrent'", ViewStub.class);
    // Bound as a plain View with no cast, so any view type under this id works.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.imvHeadLeft = null;
    target.relTheIncHead = null;
    target.imvA = null;
    target.txvHint = null;
    target.txvHint1 = null;
    target.txvHintC = null;
    target.relRing = null;
    target.imvB = null;
    target.txvChargingElectricCurrent = null;
    target.txvChargingVoltage = null;
    target.txvChargingPower = null;
    target.imvC = null;
    target.txvChargingCardNo = null;
    target.txvChargingTotalCost = null;
    target.txvChargingChargedAmount = null;
    target.btnEndCharge = null;
    target.viewStubChargingDetailDirectCurrent = null;
    target.viewStubChargingDetailAlternatingCurrent = null;
    target.viewStatusBar = null;

    // Listeners are removed through the saved Views, because the matching target fields were
    // already nulled above.
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    btnEndChargeView.setOnClickListener(null);
    btnEndChargeView = null;
  }
}
