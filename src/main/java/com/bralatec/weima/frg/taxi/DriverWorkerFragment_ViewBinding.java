/*
 * Connects a DriverWorkerFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's matching field. It also routes clicks on the order
 * row to the fragment's onClick. unbind reverses all of this and may run only once.
 */
package com.bralatec.weima.frg.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class DriverWorkerFragment_ViewBinding implements Unbinder {
  private DriverWorkerFragment target;

  /**
   * Kept only so unbind can remove the click listener installed below.
   */
  private View viewRelDriverWorkerOrder;

  @UiThread
  public DriverWorkerFragment_ViewBinding(final DriverWorkerFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // layout.
    target.imvIsSendOrder = Utils.findRequiredViewAsType(source, R.id.imv_is_send_order, "field 'imvIsSendOrder'", ImageView.class);
    target.recyclerViewDriverWorker = Utils.findRequiredViewAsType(source, R.id.recycler_view_driver_worker, "field 'recyclerViewDriverWorker'", RecyclerView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_orders_worker_head, "field 'relHead'", RelativeLayout.class);
    target.relOrdersWorkerInfo = Utils.findRequiredViewAsType(source, R.id.rel_orders_worker_info, "field 'relOrdersWorkerInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_driver_worker_order, "method 'onClick'");
    viewRelDriverWorkerOrder = view;
    // The debouncing wrapper drops taps that arrive before the re-enable it posts after each click
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverWorkerFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvIsSendOrder = null;
    target.recyclerViewDriverWorker = null;
    target.viewStatusBar = null;
    target.relHead = null;
    target.relOrdersWorkerInfo = null;

    viewRelDriverWorkerOrder.setOnClickListener(null);
    viewRelDriverWorkerOrder = null;
  }
}
