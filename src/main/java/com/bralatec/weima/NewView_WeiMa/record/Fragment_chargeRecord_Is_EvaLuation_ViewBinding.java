/*
 * Connects a Fragment_chargeRecord_Is_EvaLuation to its inflated layout. The constructor finds
 * fifteen views under source by id: three TextViews, ten Common_Layout rows and two RecyclerViews.
 * It assigns each one to the fragment's @BindView field, and unbind sets every one back to null.
 * The fragment's initViews and response handlers read these fields, so they only work between
 * construction and unbind.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralatec.weima.weidgt.Common_Layout;

import net.garlato.zhwstation.R;

public class Fragment_chargeRecord_Is_EvaLuation_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the guard against clearing twice.
   */
  private Fragment_chargeRecord_Is_EvaLuation target;

  @UiThread
  public Fragment_chargeRecord_Is_EvaLuation_ViewBinding(Fragment_chargeRecord_Is_EvaLuation target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // the requested class.
    target.mTvPd1 = Utils.findRequiredViewAsType(source, R.id.tv_pd1, "field 'mTvPd1'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pd_title, "field 'mTvTitle'", TextView.class);
    target.mTvPd2 = Utils.findRequiredViewAsType(source, R.id.tv_pd2, "field 'mTvPd2'", TextView.class);
    target.mClPd1 = Utils.findRequiredViewAsType(source, R.id.cl_pd1, "field 'mClPd1'", Common_Layout.class);
    target.mClPd2 = Utils.findRequiredViewAsType(source, R.id.cl_pd2, "field 'mClPd2'", Common_Layout.class);
    target.mClPd3 = Utils.findRequiredViewAsType(source, R.id.cl_pd3, "field 'mClPd3'", Common_Layout.class);
    target.mClPd4 = Utils.findRequiredViewAsType(source, R.id.cl_pd4, "field 'mClPd4'", Common_Layout.class);
    target.mClPd5 = Utils.findRequiredViewAsType(source, R.id.cl_pd5, "field 'mClPd5'", Common_Layout.class);
    target.mClPd6 = Utils.findRequiredViewAsType(source, R.id.cl_pd6, "field 'mClPd6'", Common_Layout.class);
    target.mClPd7 = Utils.findRequiredViewAsType(source, R.id.cl_pd7, "field 'mClPd7'", Common_Layout.class);
    target.mClPd8 = Utils.findRequiredViewAsType(source, R.id.cl_pd8, "field 'mClPd8'", Common_Layout.class);
    target.mClPd9 = Utils.findRequiredViewAsType(source, R.id.cl_pd9, "field 'mClPd9'", Common_Layout.class);
    target.mClPd10 = Utils.findRequiredViewAsType(source, R.id.cl_pd10, "field 'mClPd10'", Common_Layout.class);
    // The two lists are bound here as well; initViews gives them layout managers and adapters
    // afterwards.
    target.mRcvPd1 = Utils.findRequiredViewAsType(source, R.id.rcv_pd1, "field 'mRcvPd1'", RecyclerView.class);
    target.mRcvPd2 = Utils.findRequiredViewAsType(source, R.id.rcv_pd2, "field 'mRcvPd2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_chargeRecord_Is_EvaLuation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the null check above.
    this.target = null;

    // Once these are null, anything that still writes to the fragment's views would find no view
    // to write to. Such updates belong before unbind.
    target.mTvPd1 = null;
    target.mTvTitle = null;
    target.mTvPd2 = null;
    target.mClPd1 = null;
    target.mClPd2 = null;
    target.mClPd3 = null;
    target.mClPd4 = null;
    target.mClPd5 = null;
    target.mClPd6 = null;
    target.mClPd7 = null;
    target.mClPd8 = null;
    target.mClPd9 = null;
    target.mClPd10 = null;
    target.mRcvPd1 = null;
    target.mRcvPd2 = null;
  }
}
