/*
 * Fragment bound to the activity_charge_details layout with empty initViews and initData, so it
 * adds no behaviour beyond that layout.
 */
package com.bralatec.weima.NewView_WeiMa;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.activity_charge_details)
public class Fragment_Error extends SuperBaseFragment {
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
