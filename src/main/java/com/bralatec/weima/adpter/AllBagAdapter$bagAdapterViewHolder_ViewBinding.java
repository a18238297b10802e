/*
 * Fills the seven view fields of an AllBagAdapter row holder from its item view, and nulls them on
 * unbind so the holder stops referencing the views. The target is cleared before the fields, so a
 * second unbind finds it null and throws IllegalStateException instead of clearing twice.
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

public class AllBagAdapter$bagAdapterViewHolder_ViewBinding implements Unbinder {
    private AllBagAdapter.bagAdapterViewHolder target;

    @UiThread
    public AllBagAdapter$bagAdapterViewHolder_ViewBinding(AllBagAdapter.bagAdapterViewHolder bagadapterviewholder, View view) {
        this.target = bagadapterviewholder;
        // Each lookup throws if its id is missing from the row layout or the view has a different
        // type, so item_my_bag must contain all seven ids with these view classes.
        bagadapterviewholder.tvleft1 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_left1, "field 'tvleft1'", TextView.class);
        bagadapterviewholder.tvleft2 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_left2, "field 'tvleft2'", TextView.class);
        bagadapterviewholder.tvleft3 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_left3, "field 'tvleft3'", TextView.class);
        bagadapterviewholder.tvRight1 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_right1, "field 'tvRight1'", TextView.class);
        bagadapterviewholder.tvRight2 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_right2, "field 'tvRight2'", TextView.class);
        bagadapterviewholder.tvRight3 = Utils.findRequiredViewAsType(view, R.id.tv_item_mybag_right3, "field 'tvRight3'", TextView.class);
        // root is the view to which AllBagAdapter attaches its claim-dialog click listener on
        // every bind.
        bagadapterviewholder.root = Utils.findRequiredViewAsType(view, R.id.ll_item_mybag_root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllBagAdapter.bagAdapterViewHolder bagadapterviewholder = this.target;
        if (bagadapterviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bagadapterviewholder.tvleft1 = null;
        bagadapterviewholder.tvleft2 = null;
        bagadapterviewholder.tvleft3 = null;
        bagadapterviewholder.tvRight1 = null;
        bagadapterviewholder.tvRight2 = null;
        bagadapterviewholder.tvRight3 = null;
        bagadapterviewholder.root = null;
    }
}
