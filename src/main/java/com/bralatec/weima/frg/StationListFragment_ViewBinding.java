/*
 * Wires a StationListFragment to its inflated layout. The constructor looks up every required view
 * by id, stores it in the fragment's fields, and attaches debounced click listeners that all
 * forward to the fragment's single onClick method. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind must be called at
 * most once, after the constructor; it nulls the fragment's view fields and then removes the
 * listeners.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class StationListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private StationListFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; each is non-null from
   * construction until unbind.
   */
  private View tviewLeft;

  private View tviewRight;

  private View txvStationListMap;

  private View txvStationListNearFuture;

  @UiThread
  public StationListFragment_ViewBinding(final StationListFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id, so a missing view shows up here
    // rather than as a later null field; the quoted string only names the field in that error
    // message.
    target.lilStationListScreen = Utils.findRequiredViewAsType(source, R.id.lil_station_list_screen, "field 'lilStationListScreen'", LinearLayout.class);
    target.recyclerViewStationList = Utils.findRequiredViewAsType(source, R.id.recycler_view_station_list, "field 'recyclerViewStationList'", RecyclerView.class);
    target.swipeRefreshStationList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_station_list, "field 'swipeRefreshStationList'", SwipeRefreshLayout.class);
    target.lilStationListSearch = Utils.findRequiredViewAsType(source, R.id.lil_station_list_search, "field 'lilStationListSearch'", LinearLayout.class);
    target.edtAutoView = Utils.findRequiredViewAsType(source, R.id.edt_auto_view, "field 'edtAutoView'", TextView.class);
    target.spinnerChargeDeviceSpeed = Utils.findRequiredViewAsType(source, R.id.spinner_charge_device_speed, "field 'spinnerChargeDeviceSpeed'", Spinner.class);
    target.spinnerChargeDeviceInterface = Utils.findRequiredViewAsType(source, R.id.spinner_charge_device_interface, "field 'spinnerChargeDeviceInterface'", Spinner.class);
    target.spinnerChargeDeviceOwner = Utils.findRequiredViewAsType(source, R.id.spinner_charge_device_owner, "field 'spinnerChargeDeviceOwner'", Spinner.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    // A view that is both a field and a click target is looked up once untyped, cast for the
    // field, then saved locally for unbind.
    view = Utils.findRequiredView(source, R.id.tview_left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.tview_left, "field 'mLeft'", TextView.class);
    tviewLeft = view;
    // Debounced listener: a rapid repeat click is dropped, and the accepted one reaches
    // target.onClick with the clicked view, where the fragment tells the four click targets apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tview_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.tview_right, "field 'mRight'", TextView.class);
    tviewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is stored in the field tv_left, so the field name and the id differ; keep both in
    // step with the fragment's declaration.
    view = Utils.findRequiredView(source, R.id.txv_station_list_map, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.txv_station_list_map, "field 'tv_left'", TextView.class);
    txvStationListMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    // This view is bound for clicks only and has no field on the fragment, so only the local
    // reference lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.txv_station_list_near_future, "method 'onClick'");
    txvStationListNearFuture = view;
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
    StationListFragment target = this.target;
    // A second unbind throws instead of silently repeating, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lilStationListScreen = null;
    target.recyclerViewStationList = null;
    target.swipeRefreshStationList = null;
    target.lilStationListSearch = null;
    target.edtAutoView = null;
    target.spinnerChargeDeviceSpeed = null;
    target.spinnerChargeDeviceInterface = null;
    target.spinnerChargeDeviceOwner = null;
    target.viewStatusBar = null;
    target.mLeft = null;
    target.mRight = null;
    target.tv_left = null;
    target.relHead = null;

    // Listeners are removed after the fields are nulled; each anonymous listener captures target,
    // so leaving it on a view that outlives the fragment would keep the fragment reachable.
    tviewLeft.setOnClickListener(null);
    tviewLeft = null;
    tviewRight.setOnClickListener(null);
    tviewRight = null;
    txvStationListMap.setOnClickListener(null);
    txvStationListMap = null;
    txvStationListNearFuture.setOnClickListener(null);
    txvStationListNearFuture = null;
  }
}
