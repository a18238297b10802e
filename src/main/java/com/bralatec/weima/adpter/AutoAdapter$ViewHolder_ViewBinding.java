/*
 * Wires the single station-name TextView of AutoAdapter.ViewHolder to its view in a list row, and
 * clears that field again on unbind.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class AutoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AutoAdapter.ViewHolder target;

  @UiThread
  public AutoAdapter$ViewHolder_ViewBinding(AutoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txvAutoStationName = Utils.findRequiredViewAsType(source, R.id.txv_auto_station_name, "field 'txvAutoStationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind fails here, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvAutoStationName = null;
  }
}
