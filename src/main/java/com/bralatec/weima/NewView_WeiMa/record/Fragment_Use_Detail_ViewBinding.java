/*
 * Connects a Fragment_Use_Detail to its inflated layout. The constructor looks up each required
 * view under source by resource id, checks its type and stores it in the matching target field.
 * unbind sets those fields back to null. Construction must come first, and unbind works only once,
 * because the first call clears target and a second call then throws.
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

public class Fragment_Use_Detail_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private Fragment_Use_Detail target;

  @UiThread
  public Fragment_Use_Detail_ViewBinding(Fragment_Use_Detail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent under
    // source or the view is not the given class. A layout missing any of these ids therefore
    // cannot be bound.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Use_Detail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the null check above instead of
    // clearing again.
    this.target = null;

    // After this the fragment holds no references into its view hierarchy, so code touching these
    // fields must run before unbind.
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
  }
}
