/*
 * Connects the fragment's annotated fields and its onClick handler to views in the inflated
 * layout. The constructor looks up each required view, stores it in the matching fragment field,
 * and wires the dial, confirm and navigation views to a listener that forwards to target.onClick.
 * unbind reverses this: it nulls every bound field, detaches the three listeners and drops its
 * reference to the fragment, so a second call throws.
 */
package com.bralatec.weima.frg.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class PickUpRoutePlanFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the binding as already released.
   */
  private PickUpRoutePlanFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View confirmView;

  private View dialView;

  private View navigationView;

  @UiThread
  public PickUpRoutePlanFragment_ViewBinding(final PickUpRoutePlanFragment target, View source) {
    this.target = target;

    View view;
    target.txvPickUpRouteStartAppoint = Utils.findRequiredViewAsType(source, R.id.txv_pick_up_route_start_appoint, "field 'txvPickUpRouteStartAppoint'", TextView.class);
    target.txvPickUpRouteEndAppoint = Utils.findRequiredViewAsType(source, R.id.txv_pick_up_route_end_appoint, "field 'txvPickUpRouteEndAppoint'", TextView.class);
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.imv_pick_up_route_dial, "field 'imvPickUpRouteDial' and method 'onClick'");
    target.imvPickUpRouteDial = Utils.castView(view, R.id.imv_pick_up_route_dial, "field 'imvPickUpRouteDial'", ImageView.class);
    dialView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pick_up_confirm, "field 'btnPickUpConfirm' and method 'onClick'");
    target.btnPickUpConfirm = Utils.castView(view, R.id.btn_pick_up_confirm, "field 'btnPickUpConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilPickUpRoutePlanTab = Utils.findRequiredViewAsType(source, R.id.lil_pick_up_route_plan_tab, "field 'lilPickUpRoutePlanTab'", LinearLayout.class);
    target.txvPickUpTotal = Utils.findRequiredViewAsType(source, R.id.txv_pick_up_total, "field 'txvPickUpTotal'", TextView.class);
    target.txvPickUpDistance = Utils.findRequiredViewAsType(source, R.id.txv_pick_up_distance, "field 'txvPickUpDistance'", TextView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relIncHead = Utils.findRequiredViewAsType(source, R.id.rel_inc_head, "field 'relIncHead'", RelativeLayout.class);
    // The navigation image has no field in the fragment; only its click listener is bound, so no
    // typed cast is needed.
    view = Utils.findRequiredView(source, R.id.imv_pick_up_navigation, "method 'onClick'");
    navigationView = view;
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
    PickUpRoutePlanFragment target = this.target;
    // A second call finds target null and fails here, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvPickUpRouteStartAppoint = null;
    target.txvPickUpRouteEndAppoint = null;
    target.imvPickUpRouteDial = null;
    target.btnPickUpConfirm = null;
    target.lilPickUpRoutePlanTab = null;
    target.txvPickUpTotal = null;
    target.txvPickUpDistance = null;
    target.viewStatusBar = null;
    target.relIncHead = null;

    dialView.setOnClickListener(null);
    dialView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
