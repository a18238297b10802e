/*
 * Connects a FindPileFragment to its inflated layout. The constructor looks up required views in
 * source and stores seven of them in the fragment's fields. It also attaches a click listener to
 * ten views, and every listener forwards to the fragment's single onClick. The ten clickable views
 * are kept in this object's own fields so that unbind can later detach their listeners. The
 * constructor must run before unbind, and unbind can run only once, because the target field marks
 * whether the bindings are still live.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class FindPileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it and then clears it, so a null here
   * means the bindings were already released.
   */
  private FindPileFragment target;

  /**
   * Each of these ten fields holds a clickable view only so unbind can remove its listener;
   * several of these views, such as txv_find_pile_near_future, are not stored on the fragment at
   * all.
   */
  private View viewList;

  private View viewMapToCharge;

  private View viewNearFuture;

  private View viewScreen;

  private View viewTraffic;

  private View viewLocation;

  private View viewZoomIn;

  private View viewZoomOut;

  private View viewMapToScan;

  private View viewMapToMe;

  @UiThread
  public FindPileFragment_ViewBinding(final FindPileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and the quoted text names the field in
    // that error; the AsType variant also checks the view's class.
    target.lilSearch = Utils.findRequiredViewAsType(source, R.id.lil_search, "field 'lilSearch'", LinearLayout.class);
    target.edtAutoView = Utils.findRequiredViewAsType(source, R.id.edt_auto_view, "field 'edtAutoView'", TextView.class);
    target.viewStubIsChargingDetail = Utils.findRequiredViewAsType(source, R.id.view_stub_is_charging_detail, "field 'viewStubIsChargingDetail'", ViewStub.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.txv_list, "field 'mLeftTitle' and method 'onClick'");
    target.mLeftTitle = Utils.castView(view, R.id.txv_list, "field 'mLeftTitle'", TextView.class);
    viewList = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind detaches it; the fragment tells the ten views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_to_charge, "field 'mIvCharging' and method 'onClick'");
    target.mIvCharging = Utils.castView(view, R.id.iv_map_to_charge, "field 'mIvCharging'", ImageView.class);
    viewMapToCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click-only: no fragment field is set, only this object's field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.txv_find_pile_near_future, "method 'onClick'");
    viewNearFuture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_find_pile_screen, "method 'onClick'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_find_pile_traffic, "method 'onClick'");
    viewTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_find_pile_location, "method 'onClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_to_scan, "method 'onClick'");
    viewMapToScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_to_me, "method 'onClick'");
    viewMapToMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_zoomin, "method 'onClick'");
    viewZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_zoomout, "method 'onClick'");
    viewZoomOut = view;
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
    FindPileFragment target = this.target;
    // Because target is cleared before anything else, a second unbind call fails here with
    // IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fragment fields the constructor assigned are nulled, so the fragment holds no
    // view references after its view is gone.
    target.lilSearch = null;
    target.edtAutoView = null;
    target.viewStubIsChargingDetail = null;
    target.viewStatusBar = null;
    target.relHead = null;
    target.mLeftTitle = null;
    target.mIvCharging = null;

    // Removing each listener drops the fragment reference it captured; the field is then nulled so
    // this object holds no views either.
    viewList.setOnClickListener(null);
    viewList = null;
    viewMapToCharge.setOnClickListener(null);
    viewMapToCharge = null;
    viewNearFuture.setOnClickListener(null);
    viewNearFuture = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewTraffic.setOnClickListener(null);
    viewTraffic = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewMapToScan.setOnClickListener(null);
    viewMapToScan = null;
    viewMapToMe.setOnClickListener(null);
    viewMapToMe = null;
    viewZoomIn.setOnClickListener(null);
    viewZoomIn = null;
    viewZoomOut.setOnClickListener(null);
    viewZoomOut = null;
  }
}
