/*
 * Connects Fragment_Charge_Detail's ten view fields to its layout. The constructor finds each
 * required view by id, checks its type and assigns it to the fragment. unbind may run only once;
 * it drops the fragment reference and nulls the same ten fields.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralatec.weima.weidgt.Common_Layout;

import net.garlato.zhwstation.R;

public class Fragment_Charge_Detail_ViewBinding implements Unbinder {
  private Fragment_Charge_Detail target;

  @UiThread
  public Fragment_Charge_Detail_ViewBinding(Fragment_Charge_Detail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested class,
    // and the quoted text names the field in the message.
    target.mTvPd1 = Utils.findRequiredViewAsType(source, R.id.tv_pd1, "field 'mTvPd1'", TextView.class);
    target.mTvPd2 = Utils.findRequiredViewAsType(source, R.id.tv_pd2, "field 'mTvPd2'", TextView.class);
    target.mTvPd100 = Utils.findRequiredViewAsType(source, R.id.tv_pd100, "field 'mTvPd100'", TextView.class);
    // These six ids must be declared as Common_Layout in the layout, or the type check fails.
    target.mClPd1 = Utils.findRequiredViewAsType(source, R.id.cl_pd1, "field 'mClPd1'", Common_Layout.class);
    target.mClPd2 = Utils.findRequiredViewAsType(source, R.id.cl_pd2, "field 'mClPd2'", Common_Layout.class);
    target.mClPd3 = Utils.findRequiredViewAsType(source, R.id.cl_pd3, "field 'mClPd3'", Common_Layout.class);
    target.mClPd4 = Utils.findRequiredViewAsType(source, R.id.cl_pd4, "field 'mClPd4'", Common_Layout.class);
    target.mClPd5 = Utils.findRequiredViewAsType(source, R.id.cl_pd5, "field 'mClPd5'", Common_Layout.class);
    target.mClPd6 = Utils.findRequiredViewAsType(source, R.id.cl_pd6, "field 'mClPd6'", Common_Layout.class);
    target.mStationName = Utils.findRequiredViewAsType(source, R.id.tv_pd_title, "field 'mStationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Charge_Detail target = this.target;
    // Clearing this.target right after this check makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPd1 = null;
    target.mTvPd2 = null;
    target.mTvPd100 = null;
    target.mClPd1 = null;
    target.mClPd2 = null;
    target.mClPd3 = null;
    target.mClPd4 = null;
    target.mClPd5 = null;
    target.mClPd6 = null;
    target.mStationName = null;
  }
}
