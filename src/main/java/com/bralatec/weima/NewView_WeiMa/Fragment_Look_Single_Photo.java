/*
 * Fragment bound to the wj_looksingle_photo layout whose only setup is a header title; initData
 * does nothing.
 */
package com.bralatec.weima.NewView_WeiMa;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_looksingle_photo)
public class Fragment_Look_Single_Photo extends SuperBaseFragment {


    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        setHeadTitle("查看大图","",0);

    }
}
