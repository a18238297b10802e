/*
 * Connects ChargeStationDetailsFragment's annotated fields to views inside the given root view,
 * and sends clicks on four of those views to the fragment's onClick. The constructor looks up each
 * required view by id, failing if one is missing or has the wrong type, and keeps the clickable
 * views so unbind can remove their listeners. unbind nulls the fragment's view fields, clears the
 * listeners and throws if called a second time.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargeStationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already released.
   */
  private ChargeStationDetailsFragment target;

  /**
   * Holds the telephone view, whose clicks go to onClick.
   */
  private View favoriteView;
  private View navigationView;
  /**
   * The favorite row; like the correction row, it has a listener but no field in the fragment.
   */
  private View favoriteRow;
  private View correctionRow;

  @UiThread
  public ChargeStationDetailsFragment_ViewBinding(final ChargeStationDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted text names the field in that error message.
    target.txvListStationName = Utils.findRequiredViewAsType(source, R.id.txv_list_station_name2, "field 'txvListStationName'", TextView.class);
    target.txvListStationDistance = Utils.findRequiredViewAsType(source, R.id.txv_list_station_distance2, "field 'txvListStationDistance'", TextView.class);
    target.txvListStationAddress = Utils.findRequiredViewAsType(source, R.id.txv_list_station_address2, "field 'txvListStationAddress'", TextView.class);
    target.txvTxvListStationQuick = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_fast, "field 'txvTxvListStationQuick'", TextView.class);
    target.txvListStationSlow = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_slow, "field 'txvListStationSlow'", TextView.class);
    target.txvStationPrice = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_price, "field 'txvStationPrice'", TextView.class);
    target.txvOpenHour = Utils.findRequiredViewAsType(source, R.id.txv_open_hour, "field 'txvOpenHour'", TextView.class);
    target.txvPayWay = Utils.findRequiredViewAsType(source, R.id.txv_pay_way, "field 'txvPayWay'", TextView.class);
    // Looked up once, then cast and given a listener, because the telephone view is both a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.txv_service_telephone, "field 'txvServiceTelephone' and method 'onClick'");
    target.txvServiceTelephone = Utils.castView(view, R.id.txv_service_telephone, "field 'txvServiceTelephone'", TextView.class);
    favoriteView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCarTime = Utils.findRequiredViewAsType(source, R.id.txv_service_cartime, "field 'mTvCarTime'", TextView.class);
    target.mTvCarMoney = Utils.findRequiredViewAsType(source, R.id.txv_service_carmoney, "field 'mTvCarMoney'", TextView.class);
    target.txvOpenHourHint = Utils.findRequiredViewAsType(source, R.id.txv_open_hour_hint, "field 'txvOpenHourHint'", TextView.class);
    target.txvChargeStationDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.txv_charge_station_detail_comment_num, "field 'txvChargeStationDetailCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_list_station_nav2, "field 'ivListStationNavigation' and method 'onClick'");
    target.ivListStationNavigation = Utils.castView(view, R.id.imv_list_station_nav2, "field 'ivListStationNavigation'", ImageView.class);
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvChargeStationDetailError = Utils.findRequiredViewAsType(source, R.id.txv_charge_station_detail_error, "field 'txvChargeStationDetailError'", TextView.class);
    target.mIvFavorite = Utils.findRequiredViewAsType(source, R.id.txv_charge_station_detail_favorite, "field 'mIvFavorite'", TextView.class);
    target.mTvXingxing = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_score, "field 'mTvXingxing'", TextView.class);
    // This row needs only a listener, so it is not cast.
    view = Utils.findRequiredView(source, R.id.rel_charge_station_detail_error_favorite, "method 'onClick'");
    favoriteRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_charge_station_detail_error_correction, "method 'onClick'");
    correctionRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStationDetailsFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvListStationName = null;
    target.txvListStationDistance = null;
    target.txvListStationAddress = null;
    target.txvTxvListStationQuick = null;
    target.txvListStationSlow = null;
    target.txvStationPrice = null;
    target.txvOpenHour = null;
    target.txvPayWay = null;
    target.txvServiceTelephone = null;
    target.mTvCarTime = null;
    target.mTvCarMoney = null;
    target.txvOpenHourHint = null;
    target.txvChargeStationDetailCommentNum = null;
    target.ivListStationNavigation = null;
    target.txvChargeStationDetailError = null;
    target.mIvFavorite = null;
    target.mTvXingxing = null;

    // Removing the listeners drops the views' references to the fragment.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    favoriteRow.setOnClickListener(null);
    favoriteRow = null;
    correctionRow.setOnClickListener(null);
    correctionRow = null;
  }
}
