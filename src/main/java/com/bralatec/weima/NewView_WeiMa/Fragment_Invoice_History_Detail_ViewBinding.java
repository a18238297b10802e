/*
 * Fills the detail fragment's view fields from the given root view by resource id, and clears them
 * again on unbind. The constructor stores the fragment and assigns two TextViews, seven
 * Common_Layout2 rows and one RecyclerView. unbind must follow the constructor and run only once:
 * it nulls the stored target first, so a second call throws.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralatec.weima.weidgt.Common_Layout2;

import net.garlato.zhwstation.R;

public class Fragment_Invoice_History_Detail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private Fragment_Invoice_History_Detail target;

  @UiThread
  public Fragment_Invoice_History_Detail_ViewBinding(Fragment_Invoice_History_Detail target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the constructor
    // fail rather than leave a field null; the quoted field name identifies which one.
    target.mTvIhd1 = Utils.findRequiredViewAsType(source, R.id.tv_ihd_1, "field 'mTvIhd1'", TextView.class);
    target.mTvIhd2 = Utils.findRequiredViewAsType(source, R.id.tv_ihd_2, "field 'mTvIhd2'", TextView.class);
    target.mClIhd1 = Utils.findRequiredViewAsType(source, R.id.cl_ihd1, "field 'mClIhd1'", Common_Layout2.class);
    target.mClIhd2 = Utils.findRequiredViewAsType(source, R.id.cl_ihd2, "field 'mClIhd2'", Common_Layout2.class);
    target.mClIhd3 = Utils.findRequiredViewAsType(source, R.id.cl_ihd3, "field 'mClIhd3'", Common_Layout2.class);
    target.mClIhd4 = Utils.findRequiredViewAsType(source, R.id.cl_ihd4, "field 'mClIhd4'", Common_Layout2.class);
    target.mClIhd5 = Utils.findRequiredViewAsType(source, R.id.cl_ihd5, "field 'mClIhd5'", Common_Layout2.class);
    target.mClIhd6 = Utils.findRequiredViewAsType(source, R.id.cl_ihd6, "field 'mClIhd6'", Common_Layout2.class);
    target.mClIhd_phone = Utils.findRequiredViewAsType(source, R.id.cl_ihd_phone, "field 'mClIhd_phone'", Common_Layout2.class);
    target.mRcvIhd = Utils.findRequiredViewAsType(source, R.id.rcv_ihd, "field 'mRcvIhd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Invoice_History_Detail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind trips the guard
    // above.
    this.target = null;

    // Nulling every view reference keeps the fragment from holding on to views after its layout is
    // gone.
    target.mTvIhd1 = null;
    target.mTvIhd2 = null;
    target.mClIhd1 = null;
    target.mClIhd2 = null;
    target.mClIhd3 = null;
    target.mClIhd4 = null;
    target.mClIhd5 = null;
    target.mClIhd6 = null;
    target.mClIhd_phone = null;
    target.mRcvIhd = null;
  }
}
