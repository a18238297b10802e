/*
 * Wires the filter dialog's layout to its fields and its click handler. The constructor looks up
 * each of the nine views by id and stores it as a TextView in the matching fragment field. It also
 * keeps a private reference to each view and attaches a debouncing listener that forwards the
 * click to the fragment's onClick. unbind undoes all of this a single time: it clears the
 * fragment's fields, detaches every listener and drops the references, and a second call throws.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * 充电站筛选
 */
public class ScreenStationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null here is how a repeated unbind
   * is detected.
   */
  private ScreenStationDialogFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the fragment's own fields are cleared
   * separately.
   */
  private View standardNewView;
  private View standardOldView;
  private View quickChargeView;
  private View slowChargeView;
  private View publicPileView;
  private View privatePileView;
  private View distanceLatelyView;
  private View resetView;
  private View confirmView;

  /**
   * Must run on the main thread with the inflated layout as source. findRequiredView throws if an
   * id is absent, and castView throws if the view is not a TextView; both put the quoted
   * description in the error message.
   */
  @UiThread
  public ScreenStationDialogFragment_ViewBinding(ScreenStationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txv_station_national_standard_new, "field 'txvStationNationalStandardNew' and method 'onClick'");
    target.txvStationNationalStandardNew = Utils.castView(view, R.id.txv_station_national_standard_new, "field 'txvStationNationalStandardNew'", TextView.class);
    standardNewView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and turns it back on
    // at the next main-loop pass, so a second tap on any bound view in that window is ignored and
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_station_national_standard_old, "field 'txvStationNationalStandardOld' and method 'onClick'");
    target.txvStationNationalStandardOld = Utils.castView(view, R.id.txv_station_national_standard_old, "field 'txvStationNationalStandardOld'", TextView.class);
    standardOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_quick_charge, "field 'txvPileScreenQuickCharge' and method 'onClick'");
    target.txvPileScreenQuickCharge = Utils.castView(view, R.id.txv_pile_screen_quick_charge, "field 'txvPileScreenQuickCharge'", TextView.class);
    quickChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_slow_charge, "field 'txvPileScreenSlowCharge' and method 'onClick'");
    target.txvPileScreenSlowCharge = Utils.castView(view, R.id.txv_pile_screen_slow_charge, "field 'txvPileScreenSlowCharge'", TextView.class);
    slowChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_public_pile, "field 'txvPileScreenPublicPile' and method 'onClick'");
    target.txvPileScreenPublicPile = Utils.castView(view, R.id.txv_pile_screen_public_pile, "field 'txvPileScreenPublicPile'", TextView.class);
    publicPileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_private_pile, "field 'txvPileScreenPrivatePile' and method 'onClick'");
    target.txvPileScreenPrivatePile = Utils.castView(view, R.id.txv_pile_screen_private_pile, "field 'txvPileScreenPrivatePile'", TextView.class);
    privatePileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_station_distance_lately, "field 'txvStationDistanceLately' and method 'onClick'");
    target.txvStationDistanceLately = Utils.castView(view, R.id.txv_station_distance_lately, "field 'txvStationDistanceLately'", TextView.class);
    distanceLatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_reset, "field 'txvPileScreenReset' and method 'onClick'");
    target.txvPileScreenReset = Utils.castView(view, R.id.txv_pile_screen_reset, "field 'txvPileScreenReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Reset and confirm are bound exactly like the filter buttons; onClick, not this class, tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.txv_pile_screen_confirm, "field 'txvPileScreenConfirm' and method 'onClick'");
    target.txvPileScreenConfirm = Utils.castView(view, R.id.txv_pile_screen_confirm, "field 'txvPileScreenConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenStationDialogFragment target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the fragment's view fields after onDestroyView fails
    // with a NullPointerException instead of touching a detached view.
    target.txvStationNationalStandardNew = null;
    target.txvStationNationalStandardOld = null;
    target.txvPileScreenQuickCharge = null;
    target.txvPileScreenSlowCharge = null;
    target.txvPileScreenPublicPile = null;
    target.txvPileScreenPrivatePile = null;
    target.txvStationDistanceLately = null;
    target.txvPileScreenReset = null;
    target.txvPileScreenConfirm = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    standardNewView.setOnClickListener(null);
    standardNewView = null;
    standardOldView.setOnClickListener(null);
    standardOldView = null;
    quickChargeView.setOnClickListener(null);
    quickChargeView = null;
    slowChargeView.setOnClickListener(null);
    slowChargeView = null;
    publicPileView.setOnClickListener(null);
    publicPileView = null;
    privatePileView.setOnClickListener(null);
    privatePileView = null;
    distanceLatelyView.setOnClickListener(null);
    distanceLatelyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
