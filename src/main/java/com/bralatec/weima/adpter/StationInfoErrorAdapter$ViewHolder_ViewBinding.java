/*
 * Connects a StationInfoErrorAdapter.ViewHolder to its row layout: the constructor finds the
 * picture and clear image views in the source view and stores them on the holder, and unbind nulls
 * those fields and drops the holder reference.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class StationInfoErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StationInfoErrorAdapter.ViewHolder target;

  @UiThread
  public StationInfoErrorAdapter$ViewHolder_ViewBinding(StationInfoErrorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvPicture = Utils.findRequiredViewAsType(source, R.id.imv_station_error_info_picture, "field 'imvPicture'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.imv_station_error_info_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoErrorAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran once, so a second call throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPicture = null;
    target.ivClear = null;
  }
}
