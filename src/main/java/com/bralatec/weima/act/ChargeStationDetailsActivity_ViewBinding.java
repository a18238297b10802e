/*
 * Binds the station details activity's header, tab texts, tab strip, pager and layout views from
 * the source view into its fields. It also routes four clickable views to the activity's onClick
 * through debouncing listeners. The back image is bound only for clicks and has no field in the
 * activity. unbind nulls the eight activity fields, detaches the four listeners through references
 * kept here, and throws if called a second time.
 */
package com.bralatec.weima.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.noscroll.NoScrollViewPager;

import net.garlato.zhwstation.R;

public class ChargeStationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it, and any later call then throws.
   */
  private ChargeStationDetailsActivity target;

  private View viewTxvHeadLeftTitle;

  private View viewTxvChargeStationDetails;

  private View viewTxvChargeStationChargeTerminal;

  /**
   * The only reference to the back image, since the activity has no field for it; without it
   * unbind could not remove that listener.
   */
  private View viewImvHeadLeft;

  @UiThread
  public ChargeStationDetailsActivity_ViewBinding(final ChargeStationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description in the message, naming both the
    // field and the onClick method that need the view.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    // All listeners call the same onClick, which switches on the view id to go back or change the
    // pager page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_charge_station_details, "field 'txvChargeStationDetails' and method 'onClick'");
    target.txvChargeStationDetails = Utils.castView(view, R.id.txv_charge_station_details, "field 'txvChargeStationDetails'", TextView.class);
    viewTxvChargeStationDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_charge_station_charge_terminal, "field 'txvChargeStationChargeTerminal' and method 'onClick'");
    target.txvChargeStationChargeTerminal = Utils.castView(view, R.id.txv_charge_station_charge_terminal, "field 'txvChargeStationChargeTerminal'", TextView.class);
    viewTxvChargeStationChargeTerminal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilFindTab = Utils.findRequiredViewAsType(source, R.id.lil_find_tab, "field 'lilFindTab'", LinearLayout.class);
    target.chargeStationViewPager = Utils.findRequiredViewAsType(source, R.id.charge_station_view_pager, "field 'chargeStationViewPager'", NoScrollViewPager.class);
    target.relChargeStationDetails = Utils.findRequiredViewAsType(source, R.id.rel_charge_station_details, "field 'relChargeStationDetails'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at that id is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    // Lookup only, with no cast or field assignment, because this view is bound just for its
    // click.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "method 'onClick'");
    viewImvHeadLeft = view;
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
    ChargeStationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.txvChargeStationDetails = null;
    target.txvChargeStationChargeTerminal = null;
    target.lilFindTab = null;
    target.chargeStationViewPager = null;
    target.relChargeStationDetails = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // nulled just above; the back image's listener has no activity field at all.
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewTxvChargeStationDetails.setOnClickListener(null);
    viewTxvChargeStationDetails = null;
    viewTxvChargeStationChargeTerminal.setOnClickListener(null);
    viewTxvChargeStationChargeTerminal = null;
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
  }
}
