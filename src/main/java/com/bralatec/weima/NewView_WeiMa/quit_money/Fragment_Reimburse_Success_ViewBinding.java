/*
 * Connects the reimburse success screen's two TextViews to Fragment_Reimburse_Success. The
 * constructor looks each id up in the source view and stores the view on the fragment. unbind
 * nulls those fields and drops the fragment reference, so a second unbind throws instead of
 * running again.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Reimburse_Success_ViewBinding implements Unbinder {
  private Fragment_Reimburse_Success target;

  @UiThread
  public Fragment_Reimburse_Success_ViewBinding(Fragment_Reimburse_Success target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, and the quoted text
    // names the field in that error.
    target.mTvQmSuccess1 = Utils.findRequiredViewAsType(source, R.id.tv_qm_success_1, "field 'mTvQmSuccess1'", TextView.class);
    target.mTvQmSuccess2 = Utils.findRequiredViewAsType(source, R.id.tv_qm_success_2, "field 'mTvQmSuccess2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Reimburse_Success target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQmSuccess1 = null;
    target.mTvQmSuccess2 = null;
  }
}
