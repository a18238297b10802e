/*
 * Looks up the single text view of a driver work info row and assigns it to the holder's field;
 * unbind clears that field again. The lookup fails if the row has no view with that id, and a
 * second unbind throws IllegalStateException.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class DriverWorkerAdapter$DriverWorkerAdapterViewHolder_ViewBinding implements Unbinder {
  private DriverWorkerAdapter.DriverWorkerAdapterViewHolder target;

  @UiThread
  public DriverWorkerAdapter$DriverWorkerAdapterViewHolder_ViewBinding(DriverWorkerAdapter.DriverWorkerAdapterViewHolder target,
      View source) {
    this.target = target;

    target.txvDriverWorkerInfo = Utils.findRequiredViewAsType(source, R.id.txv_driver_worker_info, "field 'txvDriverWorkerInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverWorkerAdapter.DriverWorkerAdapterViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvDriverWorkerInfo = null;
  }
}
