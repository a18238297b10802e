/*
 * Fills the three @BindView fields of a Fragment_chargeRecord_No_EvaLuation from its inflated
 * view: the heading text and the two lists. unbind nulls them again and throws if called a second
 * time.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_chargeRecord_No_EvaLuation_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check guards against repeated calls.
   */
  private Fragment_chargeRecord_No_EvaLuation target;

  @UiThread
  public Fragment_chargeRecord_No_EvaLuation_ViewBinding(Fragment_chargeRecord_No_EvaLuation target,
      View source) {
    this.target = target;

    // Throws, naming the field, if an id is missing or the view has the wrong type.
    target.mTvSayTop = Utils.findRequiredViewAsType(source, R.id.tv_say_top, "field 'mTvSayTop'", TextView.class);
    target.mRcvSay1 = Utils.findRequiredViewAsType(source, R.id.rcv_say1, "field 'mRcvSay1'", RecyclerView.class);
    target.mRcvSay2 = Utils.findRequiredViewAsType(source, R.id.rcv_say2, "field 'mRcvSay2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_chargeRecord_No_EvaLuation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSayTop = null;
    target.mRcvSay1 = null;
    target.mRcvSay2 = null;
  }
}
