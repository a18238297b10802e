/*
 * Shows the help page: a fixed list of questions, a header action for feedback, and a row that
 * opens the phone dialer. The header's right action checks login first. It sends a logged-out user
 * to the quick login screen and a logged-in user to a web page whose address ends with the member
 * id. The question list is built in initData, and clicks on the layout's help views are handled in
 * onViewClicked.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Help;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.util.BooleanUtil;

import java.util.Arrays;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

/*
 * 帮助与反馈
 */
@BindLayout(layoutId = R.layout.wj_fragment_help)
public class Fragment_help extends SuperBaseFragment {

    @BindView(R.id.rcv_help)
    RecyclerView mRcvHelp;

    Adapter_Help adapter;
    /**
     * The member id is appended to this address, e.g. id 123 gives a link that ends in
     * iosMemberId=123.
     */
    private String chargeFeedbackUrl = "http://feedback.example/WechatManage/app/personal/feedback?wechat=0&iosMemberId=";
    private String demoFeedbackUrl = "http://demo.example/WechatManage/app/personal/feedback?wechat=0&iosMemberId=";

    @Override
    public void initViews() {
        setHeadTitle("帮助", "意见反馈", 0);
        //点击意见反馈
        setHeadRightClickListener(this::onBackClick);

    }

    // 意见反馈
    private void onBackClick(View view) {
        // 判断是否已经登录
        boolean isLogin = BooleanUtil.isLogin(activity);

        //没有登录还没有登录
        if (!isLogin) {
            // When not logged in, quick login opens in WXEntryActivity instead of the feedback
            // page.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOut", false);
            openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
        } else{
            long memberId = HttpJSonHelper.getMemberId(activity);
            Bundle bundle = new Bundle();
            // The URL is stored under the key that KeyHelper returns for 4, with 意见反馈 as the page
            // title.
            bundle.putString(KeyHelper.getKeyName(4), chargeFeedbackUrl + memberId);
            bundle.putString("title", "意见反馈");
            openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
        }


    }

    @Override
    public void initData() {

        // Four fixed questions, shown in this order.
        String[] data = {"为什么我收不到验证手机号的短信?", "使用不完的余额如何退款?", "如何开具发票?", "隐私政策"};

        adapter = new Adapter_Help(Arrays.asList(data), this);
        setupLinearRecyclerView(mRcvHelp, adapter);
    }

    /* ******************* 点击事件 **********************/
    @OnClick({R.id.tv_help1, R.id.tv_help2, R.id.tv_help3, R.id.ll_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_help1:
                break;
            case R.id.tv_help2:
                break;
            case R.id.tv_help3:
                break;
            // 拨打客服电话
            case R.id.ll_help:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the number in the dialer; the user still has to place
                // the call.
                intent.setData(Uri.parse("tel:" + "4000000000"));
                // If no app handles the intent, startActivity would throw, so in that case the
                // click does nothing.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;


        }
    }
}
