/*
 * Binds the invoice history fragment's RecyclerView and SmartRefreshLayout fields to views in the
 * given root by id, and clears both on unbind. unbind may run only once after construction; a
 * second call throws because the stored target is already null.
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

public class Fragment_Invoice_History_ViewBinding implements Unbinder {
  private Fragment_Invoice_History target;

  @UiThread
  public Fragment_Invoice_History_ViewBinding(Fragment_Invoice_History target, View source) {
    this.target = target;

    // The lookup is required, so a missing or mistyped view fails here instead of leaving the
    // field null.
    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Invoice_History target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncRcv = null;
    target.mRefreshLayout = null;
  }
}
