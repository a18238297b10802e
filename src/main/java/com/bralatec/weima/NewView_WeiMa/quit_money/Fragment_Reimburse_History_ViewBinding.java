/*
 * Binds the history fragment's list and refresh layout from its inflated view, and clears them
 * again on unbind. The constructor fails if either id is missing or belongs to a view of another
 * type. unbind nulls both fields and may run only once.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_Reimburse_History_ViewBinding implements Unbinder {
  private Fragment_Reimburse_History target;

  @UiThread
  public Fragment_Reimburse_History_ViewBinding(Fragment_Reimburse_History target, View source) {
    this.target = target;

    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Reimburse_History target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncRcv = null;
    target.mRefreshLayout = null;
  }
}
