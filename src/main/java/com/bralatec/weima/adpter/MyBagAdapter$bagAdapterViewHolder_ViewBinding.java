/*
 * Binds the eight views of a coupon-bag row to the holder's fields: six text cells, the root
 * layout and the currency sign. On unbind it clears all eight. The holder's constructor runs this
 * binding, so the fields are set before any data bind reads them.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyBagAdapter$bagAdapterViewHolder_ViewBinding implements Unbinder {
  private MyBagAdapter.bagAdapterViewHolder target;

  @UiThread
  public MyBagAdapter$bagAdapterViewHolder_ViewBinding(MyBagAdapter.bagAdapterViewHolder target,
      View source) {
    // Kept so that unbind clears the same holder.
    this.target = target;

    // Required lookups cast each found view to the field's type and fail at bind time if its id is
    // missing from the row layout.
    target.tvleft1 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left1, "field 'tvleft1'", TextView.class);
    target.tvleft2 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left2, "field 'tvleft2'", TextView.class);
    target.tvleft3 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_left3, "field 'tvleft3'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right1, "field 'tvRight1'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right2, "field 'tvRight2'", TextView.class);
    target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_item_mybag_right3, "field 'tvRight3'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_item_mybag_root, "field 'root'", LinearLayout.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_item_bag_yuan, "field 'tvYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBagAdapter.bagAdapterViewHolder target = this.target;
    // Nulling the target before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvleft1 = null;
    target.tvleft2 = null;
    target.tvleft3 = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.tvRight3 = null;
    target.root = null;
    target.tvYuan = null;
  }
}
