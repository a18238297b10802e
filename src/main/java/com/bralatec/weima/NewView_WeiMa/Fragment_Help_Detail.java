/*
 * Shows two texts taken from the fragment arguments under a fixed header title, with both views
 * bound by ButterKnife and filled in initViews; initData loads nothing.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_help_detail)
public class Fragment_Help_Detail extends SuperBaseFragment {
    @BindView(R.id.tv_help_detail_1)
    TextView mTvHelpDetail1;
    @BindView(R.id.tv_help_detail_2)
    TextView mTvHelpDetail2;

    @Override
    public void initViews() {
        setHeadTitle("隐私政策","",0);
        // The texts are swapped relative to key order: key "CFDS3" fills the first view and
        // "CFDS1" fills the second. getArguments() must not be null here.
        mTvHelpDetail1.setText(getArguments().getString("CFDS3"));
        mTvHelpDetail2.setText(getArguments().getString("CFDS1"));
    }

    @Override
    public void initData() {

    }

}
