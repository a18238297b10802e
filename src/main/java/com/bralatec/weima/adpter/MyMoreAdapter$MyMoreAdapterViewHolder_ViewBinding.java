/*
 * Looks up each view of one menu row by id in the row's root view and stores it in the holder's
 * fields; unbind later sets those fields back to null. The constructor does every lookup at once.
 * unbind may be called only once per binding, because it drops its own reference to the holder
 * first.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyMoreAdapter$MyMoreAdapterViewHolder_ViewBinding implements Unbinder {
    private MyMoreAdapter.MyMoreAdapterViewHolder target;

    @UiThread
    public MyMoreAdapter$MyMoreAdapterViewHolder_ViewBinding(MyMoreAdapter.MyMoreAdapterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view has another type;
        // the quoted field text only names the field in that error.
        target.mTxvMyMoreName = Utils.findRequiredViewAsType(source, R.id.txv_my_more_name, "field 'mTxvMyMoreName'", TextView.class);
        target.mTxvMyMoreInfo = Utils.findRequiredViewAsType(source, R.id.txv_my_more_info, "field 'mTxvMyMoreInfo'", TextView.class);
        // The view found under this id must be a TextView, since it is cast to that type.
        target.tvMyMoreContent = Utils.findRequiredViewAsType(source, R.id.lil_my_more_content, "field 'tvMyMoreContent'", TextView.class);
        target.vMyMore = Utils.findRequiredView(source, R.id.v_my_more, "field 'vMyMore'");
        target.vMyMore_top = Utils.findRequiredView(source, R.id.v_my_more_top, "field 'vMyMore_top'");
        target.ivMyMore = Utils.findRequiredViewAsType(source, R.id.iv_my_more, "field 'ivMyMore'", ImageView.class);
        target.tvMyMoreContent_message = Utils.findRequiredViewAsType(source, R.id.lil_my_more_content_message, "field 'tvMyMoreContent_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMoreAdapter.MyMoreAdapterViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxvMyMoreName = null;
        target.mTxvMyMoreInfo = null;
        target.tvMyMoreContent = null;
        target.vMyMore = null;
        target.vMyMore_top = null;
        target.ivMyMore = null;
        target.tvMyMoreContent_message = null;
    }
}
