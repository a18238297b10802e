/*
 * Looks up each view that the collection row's view holder needs inside the inflated row and
 * stores it in the holder's fields, failing at once if any id is missing or has the wrong type.
 * Three views, the charge label, the navigation icon and the row container, also get click
 * listeners that forward to the holder's single onClick, which tells them apart by view id. Those
 * three views are kept in fields here so that unbind can detach their listeners after nulling the
 * holder's fields. unbind may run only once per binding.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyCollectionAdapter$MyCollectionAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MyCollectionAdapter.MyCollectionAdapterViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on the charge label. navView and itemView do
   * the same for their views.
   */
  private View chargeView;

  private View navView;

  private View itemView;

  @UiThread
  public MyCollectionAdapter$MyCollectionAdapterViewHolder_ViewBinding(
      final MyCollectionAdapter.MyCollectionAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated class.
    // The quoted text names the field in that error message.
    target.txvMyCollectionSerialNumber = Utils.findRequiredViewAsType(source, R.id.txv_my_collection_serial_number, "field 'txvMyCollectionSerialNumber'", TextView.class);
    target.txvMyCollectionStationName = Utils.findRequiredViewAsType(source, R.id.txv_my_collection_station_name, "field 'txvMyCollectionStationName'", TextView.class);
    target.txvMyCollectionStationAddress = Utils.findRequiredViewAsType(source, R.id.txv_my_collection_station_address, "field 'txvMyCollectionStationAddress'", TextView.class);
    target.imvMyCollectionState = Utils.findRequiredViewAsType(source, R.id.imv_my_collection_state, "field 'imvMyCollectionState'", ImageView.class);
    target.imvMyCollectionQuickSlow = Utils.findRequiredViewAsType(source, R.id.imv_my_collection_quick_slow, "field 'imvMyCollectionQuickSlow'", ImageView.class);
    target.lilMyCollectionState = Utils.findRequiredViewAsType(source, R.id.lil_my_collection_state, "field 'lilMyCollectionState'", LinearLayout.class);
    target.imvMyCollectionChecked = Utils.findRequiredViewAsType(source, R.id.imv_my_collection_checked, "field 'imvMyCollectionChecked'", ImageView.class);
    // Found as a plain View first because the same reference is used for the field cast, the
    // listener and chargeView.
    view = Utils.findRequiredView(source, R.id.txv_my_collection_charge, "field 'txvMyCollectionCharge' and method 'onClick'");
    target.txvMyCollectionCharge = Utils.castView(view, R.id.txv_my_collection_charge, "field 'txvMyCollectionCharge'", TextView.class);
    chargeView = view;
    // The debouncing listener ignores further clicks on any view that uses it until the main
    // thread has run once more. p0 is the clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFK_Iv = Utils.findRequiredViewAsType(source, R.id.imv_list_station_picture, "field 'mFK_Iv'", ImageView.class);
    target.mFk_Tv_Name = Utils.findRequiredViewAsType(source, R.id.txv_list_station_name, "field 'mFk_Tv_Name'", TextView.class);
    target.mFk_Tv_Address = Utils.findRequiredViewAsType(source, R.id.txv_list_station_address, "field 'mFk_Tv_Address'", TextView.class);
    target.mFk_Tv_Xing = Utils.findRequiredViewAsType(source, R.id.tv_xingxing, "field 'mFk_Tv_Xing'", TextView.class);
    target.mFk_Tv_Money = Utils.findRequiredViewAsType(source, R.id.tv_station_list_money, "field 'mFk_Tv_Money'", TextView.class);
    target.mFk_Tv_JuLi = Utils.findRequiredViewAsType(source, R.id.txv_list_station_distance, "field 'mFk_Tv_JuLi'", TextView.class);
    target.mFk_Tv_Quick = Utils.findRequiredViewAsType(source, R.id.tv_station_list_fast, "field 'mFk_Tv_Quick'", TextView.class);
    target.mFk_Tv_Swlow = Utils.findRequiredViewAsType(source, R.id.tv_station_list_slow, "field 'mFk_Tv_Swlow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_list_station_nav, "field 'mFk_Iv_Navi' and method 'onClick'");
    target.mFk_Iv_Navi = Utils.castView(view, R.id.imv_list_station_nav, "field 'mFk_Iv_Navi'", ImageView.class);
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFk_View = Utils.findRequiredView(source, R.id.v_charge_station_line, "field 'mFk_View'");
    // The row container gets a click handler but has no field in the holder.
    view = Utils.findRequiredView(source, R.id.rel_my_collection_item, "method 'onClick'");
    itemView = view;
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
    MyCollectionAdapter.MyCollectionAdapterViewHolder target = this.target;
    // A second call finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvMyCollectionSerialNumber = null;
    target.txvMyCollectionStationName = null;
    target.txvMyCollectionStationAddress = null;
    target.imvMyCollectionState = null;
    target.imvMyCollectionQuickSlow = null;
    target.lilMyCollectionState = null;
    target.imvMyCollectionChecked = null;
    target.txvMyCollectionCharge = null;
    target.mFK_Iv = null;
    target.mFk_Tv_Name = null;
    target.mFk_Tv_Address = null;
    target.mFk_Tv_Xing = null;
    target.mFk_Tv_Money = null;
    target.mFk_Tv_JuLi = null;
    target.mFk_Tv_Quick = null;
    target.mFk_Tv_Swlow = null;
    target.mFk_Iv_Navi = null;
    target.mFk_View = null;

    // Removing the listeners stops the views from holding anonymous classes that refer to the
    // holder.
    chargeView.setOnClickListener(null);
    chargeView = null;
    navView.setOnClickListener(null);
    navView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
