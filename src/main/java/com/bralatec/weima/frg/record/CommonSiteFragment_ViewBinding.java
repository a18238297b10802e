/*
 * Binds CommonSiteFragment's list and refresh views by id and clears them on unbind.
 */
package com.bralatec.weima.frg.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class CommonSiteFragment_ViewBinding implements Unbinder {
  private CommonSiteFragment target;

  @UiThread
  public CommonSiteFragment_ViewBinding(CommonSiteFragment target, View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup throw, so the layout must contain
    // both ids.
    target.recyclerViewCommonSite = Utils.findRequiredViewAsType(source, R.id.recycler_view_common_site, "field 'recyclerViewCommonSite'", RecyclerView.class);
    target.swipeRefreshCommonSite = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_common_site, "field 'swipeRefreshCommonSite'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSiteFragment target = this.target;
    // Clearing target makes a second unbind throw; because the fields become null,
    // CommonSiteFragment cancels its callbacks before unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCommonSite = null;
    target.swipeRefreshCommonSite = null;
  }
}
