/*
 * Binds the views of one station list row into a ChargeStationAdapterViewHolder and sends clicks
 * on the picture, the details area and the navigation icon to the holder's onClick. The
 * constructor looks up each required view by id in the row, casts it and stores it in the holder's
 * fields. It also keeps the three clickable views in its own fields. unbind reverses this once: it
 * clears the holder's fields, detaches the listeners and drops those references, so a second call
 * fails.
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

public class ChargeStationAdapter$ChargeStationAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChargeStationAdapter.ChargeStationAdapterViewHolder target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * holder's fields are cleared.
   */
  private View relDetailsView;

  private View navView;

  private View pictureView;

  @UiThread
  public ChargeStationAdapter$ChargeStationAdapterViewHolder_ViewBinding(
      final ChargeStationAdapter.ChargeStationAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the text names the field and method for that error message.
    target.imvListStationPicture = Utils.findRequiredViewAsType(source, R.id.imv_list_station_picture, "field 'imvListStationPicture' and method 'onClick'", ImageView.class);
    pictureView = target.imvListStationPicture;
    // DebouncingOnClickListener ignores a click that follows another too quickly, then passes the
    // view to the holder's onClick, which tells the three views apart by id.
    pictureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvListStationPictureTotal = Utils.findRequiredViewAsType(source, R.id.txv_list_station_picture_total, "field 'txvListStationPictureTotal'", TextView.class);
    target.txvListStationName = Utils.findRequiredViewAsType(source, R.id.txv_list_station_name, "field 'txvListStationName'", TextView.class);
    target.txvListStationDistance = Utils.findRequiredViewAsType(source, R.id.txv_list_station_distance, "field 'txvListStationDistance'", TextView.class);
    target.txvTxvListStationQuick = Utils.findRequiredViewAsType(source, R.id.tv_station_list_fast, "field 'txvTxvListStationQuick'", TextView.class);
    target.txvListStationSlow = Utils.findRequiredViewAsType(source, R.id.tv_station_list_slow, "field 'txvListStationSlow'", TextView.class);
    // Found as a plain View and cast separately because the same untyped reference is also needed
    // for the listener and for relDetailsView.
    view = Utils.findRequiredView(source, R.id.rel_charge_station_details, "field 'relChargeStationDetails' and method 'onClick'");
    target.relChargeStationDetails = Utils.castView(view, R.id.rel_charge_station_details, "field 'relChargeStationDetails'", RelativeLayout.class);
    relDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imvListStationChecked = Utils.findRequiredViewAsType(source, R.id.imv_list_station_checked, "field 'imvListStationChecked'", ImageView.class);
    target.txvListAddress = Utils.findRequiredViewAsType(source, R.id.txv_list_station_address, "field 'txvListAddress'", TextView.class);
    target.mXingxing = Utils.findRequiredViewAsType(source, R.id.tv_xingxing, "field 'mXingxing'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_station_list_money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_list_station_nav, "field 'imvStationNav' and method 'onClick'");
    target.imvStationNav = Utils.castView(view, R.id.imv_list_station_nav, "field 'imvStationNav'", ImageView.class);
    navView = view;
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
    // The holder is copied to a local and the field is nulled before anything else, so a second
    // unbind hits the exception instead of clearing again.
    ChargeStationAdapter.ChargeStationAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvListStationPicture = null;
    target.txvListStationPictureTotal = null;
    target.txvListStationName = null;
    target.txvListStationDistance = null;
    target.txvTxvListStationQuick = null;
    target.txvListStationSlow = null;
    target.relChargeStationDetails = null;
    target.imvListStationChecked = null;
    target.txvListAddress = null;
    target.mXingxing = null;
    target.mMoney = null;
    target.imvStationNav = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the holder.
    relDetailsView.setOnClickListener(null);
    relDetailsView = null;
    navView.setOnClickListener(null);
    navView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
  }
}
