/*
 * Binds the system message fragment's recycler view and refresh layout, and clears them on unbind.
 * Neither view gets a click handler, so unbind only has to null the two fields.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_System_Message_ViewBinding implements Unbinder {
  private Fragment_System_Message target;

  @UiThread
  public Fragment_System_Message_ViewBinding(Fragment_System_Message target, View source) {
    this.target = target;

    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_System_Message target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncRcv = null;
    target.mRefreshLayout = null;
  }
}
