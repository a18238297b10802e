/*
 * Binds the views of one charge station row to the holder's fields, and sends clicks on the
 * navigation icon and on the details area to the holder's onClick. The constructor looks up each
 * view by its id in the inflated row, and the lookup fails if a view is missing. The two clickable
 * views are also kept in this object, so unbind can detach their listeners. unbind runs once: it
 * clears the holder's fields and the listeners, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class CommonStationAdapter$ChargeStationAdapterViewHolder_ViewBinding implements Unbinder {
  private CommonStationAdapter.ChargeStationAdapterViewHolder target;

  /**
   * Raw reference to the navigation icon, kept only so unbind can remove its click listener after
   * the holder's field is cleared.
   */
  private View navigationView;

  private View detailsView;

  @UiThread
  public CommonStationAdapter$ChargeStationAdapterViewHolder_ViewBinding(final CommonStationAdapter.ChargeStationAdapterViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imvListStationPicture = Utils.findRequiredViewAsType(source, R.id.imv_list_station_picture, "field 'imvListStationPicture'", ImageView.class);
    target.txvListStationPictureTotal = Utils.findRequiredViewAsType(source, R.id.txv_list_station_picture_total, "field 'txvListStationPictureTotal'", TextView.class);
    target.txvListStationName = Utils.findRequiredViewAsType(source, R.id.txv_list_station_name, "field 'txvListStationName'", TextView.class);
    target.txvListStationDistance = Utils.findRequiredViewAsType(source, R.id.txv_list_station_distance, "field 'txvListStationDistance'", TextView.class);
    target.txvTxvListStationQuick = Utils.findRequiredViewAsType(source, R.id.tv_station_list_fast, "field 'txvTxvListStationQuick'", TextView.class);
    target.txvListStationSlow = Utils.findRequiredViewAsType(source, R.id.tv_station_list_slow, "field 'txvListStationSlow'", TextView.class);
    // findRequiredView and then castView are used here because the plain View is also needed to
    // attach the listener. The description names both the field and the method, so a failed lookup
    // says why the view was required.
    view = Utils.findRequiredView(source, R.id.imv_list_station_nav, "field 'txvListStationNavigation' and method 'onClick'");
    target.txvListStationNavigation = Utils.castView(view, R.id.imv_list_station_nav, "field 'txvListStationNavigation'", ImageView.class);
    navigationView = view;
    // Passes the clicked view through, so the holder's onClick can tell the two sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_charge_station_details, "field 'relChargeStationDetails' and method 'onClick'");
    target.relChargeStationDetails = Utils.castView(view, R.id.rel_charge_station_details, "field 'relChargeStationDetails'", RelativeLayout.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imvListStationChecked = Utils.findRequiredViewAsType(source, R.id.imv_list_station_checked, "field 'imvListStationChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonStationAdapter.ChargeStationAdapterViewHolder target = this.target;
    // The target is checked before it is cleared, so the second of two unbind calls fails loudly
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvListStationPicture = null;
    target.txvListStationPictureTotal = null;
    target.txvListStationName = null;
    target.txvListStationDistance = null;
    target.txvTxvListStationQuick = null;
    target.txvListStationSlow = null;
    target.txvListStationNavigation = null;
    target.relChargeStationDetails = null;
    target.imvListStationChecked = null;

    // Removing the listeners drops the anonymous listeners, and with them the reference each one
    // holds to the holder.
    navigationView.setOnClickListener(null);
    navigationView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
