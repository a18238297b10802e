/*
 * Wires up the order list fragment's views and clicks. It looks up the five bound views and
 * requires each id to exist with the expected type. Clicks on both the checkbox and the confirm
 * button go to the single onViewClicked method, which tells them apart by id. The two clickable
 * views are kept so that unbind can remove their listeners after clearing the fragment's fields.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_Reimburse_Order_List_ViewBinding implements Unbinder {
  private Fragment_Reimburse_Order_List target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View cbRolView;

  private View btRolView;

  @UiThread
  public Fragment_Reimburse_Order_List_ViewBinding(Fragment_Reimburse_Order_List target, View source) {
    this.target = target;

    target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_rol, "field 'mCbRol' and method 'onViewClicked'");
    target.mCbRol = Utils.castView(view, R.id.cb_rol, "field 'mCbRol'", CheckBox.class);
    cbRolView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRol = Utils.findRequiredViewAsType(source, R.id.tv_rol, "field 'mTvRol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_rol, "field 'mBtRol' and method 'onViewClicked'");
    target.mBtRol = Utils.castView(view, R.id.bt_rol, "field 'mBtRol'", Button.class);
    btRolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Reimburse_Order_List target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncRcv = null;
    target.mRefreshLayout = null;
    target.mCbRol = null;
    target.mTvRol = null;
    target.mBtRol = null;

    // The listeners are removed so these views no longer call into the unbound fragment.
    cbRolView.setOnClickListener(null);
    cbRolView = null;
    btRolView.setOnClickListener(null);
    btRolView = null;
  }
}
