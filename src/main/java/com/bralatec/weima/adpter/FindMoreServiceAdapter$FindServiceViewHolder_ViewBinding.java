/*
 * Looks up the four views of a "more services" row (container, icon, name and hint) and assigns
 * them to the holder's fields; unbind clears all four again. Each lookup fails if the row has no
 * view with that id. The holder's own click handling is set up elsewhere, so no listeners are
 * attached or removed here. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class FindMoreServiceAdapter$FindServiceViewHolder_ViewBinding implements Unbinder {
  private FindMoreServiceAdapter.FindServiceViewHolder target;

  @UiThread
  public FindMoreServiceAdapter$FindServiceViewHolder_ViewBinding(FindMoreServiceAdapter.FindServiceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType both looks up and type-checks each view, and the quoted field name
    // appears in the error if it fails.
    target.relFindMoreService = Utils.findRequiredViewAsType(source, R.id.rel_find_more_service, "field 'relFindMoreService'", RelativeLayout.class);
    target.imvFindMoreServiceIcon = Utils.findRequiredViewAsType(source, R.id.imv_find_more_service_icon, "field 'imvFindMoreServiceIcon'", ImageView.class);
    target.txvFindMoreServiceName = Utils.findRequiredViewAsType(source, R.id.txv_find_more_service_name, "field 'txvFindMoreServiceName'", TextView.class);
    target.txvFindMoreServiceHint = Utils.findRequiredViewAsType(source, R.id.txv_find_more_service_hint, "field 'txvFindMoreServiceHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMoreServiceAdapter.FindServiceViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relFindMoreService = null;
    target.imvFindMoreServiceIcon = null;
    target.txvFindMoreServiceName = null;
    target.txvFindMoreServiceHint = null;
  }
}
