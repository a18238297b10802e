/*
 * Binds the card fragment's RecyclerView and SmartRefreshLayout fields to views in the given root
 * by id, and nulls them on unbind. unbind is valid once per binding; a repeat call throws.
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

public class Fragment_My_Card_ViewBinding implements Unbinder {
  private Fragment_My_Card target;

  @UiThread
  public Fragment_My_Card_ViewBinding(Fragment_My_Card target, View source) {
    this.target = target;

    // A missing or mistyped view makes this lookup fail at bind time rather than leave the field
    // null.
    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_My_Card target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any second unbind hits the guard above.
    this.target = null;

    target.mIncRcv = null;
    target.mRefreshLayout = null;
  }
}
