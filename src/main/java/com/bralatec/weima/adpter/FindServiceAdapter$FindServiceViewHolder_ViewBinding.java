/*
 * Binds the two views of a find-service row to the holder's fields and clears them on unbind; the
 * holder's constructor runs this binding.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class FindServiceAdapter$FindServiceViewHolder_ViewBinding implements Unbinder {
  private FindServiceAdapter.FindServiceViewHolder target;

  @UiThread
  public FindServiceAdapter$FindServiceViewHolder_ViewBinding(
      FindServiceAdapter.FindServiceViewHolder target, View source) {
    // Kept so that unbind later clears the same holder.
    this.target = target;

    // Each lookup needs the id in the inflated row and casts the view to the field's type, so a
    // missing view fails at bind time instead of at first use.
    target.imvFindServiceIcon = Utils.findRequiredViewAsType(source, R.id.imv_find_service_icon, "field 'imvFindServiceIcon'", ImageView.class);
    target.txvFindServiceName = Utils.findRequiredViewAsType(source, R.id.txv_find_service_name, "field 'txvFindServiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindServiceAdapter.FindServiceViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFindServiceIcon = null;
    target.txvFindServiceName = null;
  }
}
