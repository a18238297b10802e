/*
 * Shows the result of a submitted refund, using the arguments set by Fragment_Reimburse.
 * getArguments must not be null here, or initViews fails.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.helper.CommonHelper;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_quit_money_success)
public class Fragment_Reimburse_Success extends SuperBaseFragment {
    @BindView(R.id.tv_qm_success_1)
    TextView mTvQmSuccess1;
    @BindView(R.id.tv_qm_success_2)
    TextView mTvQmSuccess2;

    @Override
    public void initViews() {
        setHeadTitle("退款","",0);
        String s=getArguments().getString("CX32d44fs");
        // When CXZ1 is false, the content is shown in red through buildColoredTextSuffix with an
        // empty prefix. When it is true, the content is shown as plain text.
        mTvQmSuccess1.setText(getArguments().getBoolean("CXZ1")?s: CommonHelper.buildColoredTextSuffix("", s, "red"));
        mTvQmSuccess2.setText("退款金额："+getArguments().getString("CX32dfs"));
    }

    @Override
    public void initData() {

    }
}
