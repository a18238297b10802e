/*
 * Binds the two TextViews, the RecyclerView and the SmartRefreshLayout of
 * Fragment_Home_Charge_List by id in the constructor. unbind nulls those four fields and must be
 * called only once. A missing id, or a view of the wrong type, throws at construction.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

public class Fragment_Home_Charge_List_ViewBinding implements Unbinder {
    private Fragment_Home_Charge_List target;

    @UiThread
    public Fragment_Home_Charge_List_ViewBinding(Fragment_Home_Charge_List target, View source) {
        this.target = target;

        target.mTvHomeChargeLeft = Utils.findRequiredViewAsType(source, R.id.tv_home_charge_left, "field 'mTvHomeChargeLeft'", TextView.class);
        target.mTvHomeChargeRight = Utils.findRequiredViewAsType(source, R.id.tv_home_charge_right, "field 'mTvHomeChargeRight'", TextView.class);
        target.mIncRcv = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'mIncRcv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Fragment_Home_Charge_List fragmentHomeChargeList = target;
        // target is nulled right after this check, so calling unbind a second time throws
        // IllegalStateException.
        if (fragmentHomeChargeList == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragmentHomeChargeList.mTvHomeChargeLeft = null;
        fragmentHomeChargeList.mTvHomeChargeRight = null;
        fragmentHomeChargeList.mIncRcv = null;
        fragmentHomeChargeList.mRefreshLayout = null;
    }
}
