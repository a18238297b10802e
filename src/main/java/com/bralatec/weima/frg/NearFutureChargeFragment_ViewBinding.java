/*
 * Looks up each bound view of NearFutureChargeFragment by id, stores it in the fragment's fields,
 * and routes clicks on the header image and title to the fragment's onClick. unbind reverses this
 * by nulling the fields and detaching both listeners, and may run only once.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class NearFutureChargeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private NearFutureChargeFragment target;

  /**
   * Held so unbind can still detach the click listeners after the fragment's own fields are
   * nulled.
   */
  private View txvHeadLeftTitleView;
  private View imvHeadLeftView;

  @UiThread
  public NearFutureChargeFragment_ViewBinding(final NearFutureChargeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a double tap does not run goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewNearFutureCharge = Utils.findRequiredViewAsType(source, R.id.recycler_view_near_future_charge, "field 'recyclerViewNearFutureCharge'", RecyclerView.class);
    target.swipeRefreshNearFutureCharge = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_near_future_charge, "field 'swipeRefreshNearFutureCharge'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFutureChargeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.recyclerViewNearFutureCharge = null;
    target.swipeRefreshNearFutureCharge = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Clearing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
  }
}
