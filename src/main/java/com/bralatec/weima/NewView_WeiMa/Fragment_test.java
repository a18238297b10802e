/*
 * Inflates the activity_charge_details layout as a fragment; both of its hooks are empty, so it
 * sets up no views and loads no data.
 */
package com.bralatec.weima.NewView_WeiMa;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.activity_charge_details)
public class Fragment_test extends SuperBaseFragment {


    @Override
    public void initViews() {
    }



    @Override
    public void initData() {

    }

}
