/*
 * Shows the result page after a payment or a top-up, choosing its wording and buttons by whether
 * the title argument contains 充值. initViews reads the arguments to fill in the header, the two
 * texts and the buttons. onViewClicked reads the same arguments again to decide where each button
 * leads, so the bundle must stay the same while the page is shown. The timer handle is cancelled
 * both when the second button is used and when the view is destroyed.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_chargeRecord_No_EvaLuation;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.util.RxTimerUtil;

import io.reactivex.disposables.Disposable;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

/*
 * 支付结果页面
 */
@BindLayout(layoutId = R.layout.wj_fragment_pay_success)
public class Fragment_Pay_Success extends SuperBaseFragment {
    @BindView(R.id.tv_pay_success_1)
    TextView mTvPaySuccess1;
    @BindView(R.id.tv_pay_success_2)
    TextView mTvPaySuccess2;
    @BindView(R.id.tv_pay_success_time)
    TextView mTvTime;
    @BindView(R.id.bt_pay_success_lookmoney)
    Button mBt2;
    @BindView(R.id.bt_pay_success_charge)
    Button mBt1;
    private Disposable timerDisposable;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Needs arguments that carry "xcas34"; a null title would throw at the contains checks
        // below.
        String title = getArguments().getString("xcas34");
        setHeadTitle(title, null, 0);
        mTvPaySuccess1.setText(title);
        // The argument "xc33334" is appended after the prefix, e.g. a title with 充值 and a value of
        // "50" gives 成功充值50.
        mTvPaySuccess2.setText((title.contains("充值") ? "成功充值" : "成功支付") + getArguments().getString("xc33334"));
        // The second button is visible only for payments, where its label is 去评价.
        mBt2.setVisibility(title.contains("充值") ? View.GONE : View.VISIBLE);
        mBt2.setText(title.contains("充值") ? "查看余额" : "去评价");
        mBt1.setText(title.contains("充值") ? "去充电" : "去充值");

    }

/* ***************************** 点击事件  ***************** */
    @OnClick({R.id.bt_pay_success_charge, R.id.bt_pay_success_lookmoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //充电
            case R.id.bt_pay_success_charge:
                // For a top-up result this returns to the main screen; otherwise it finishes this
                // activity and opens the recharge fragment in WXPayEntryActivity.
                if (getArguments().getString("xcas34").contains("充值")) {
                    AppManager.getInstance().finishAllExceptMain();
                } else {
                    activity.finish();

                    openActivityWithName(WXPayEntryActivity.class, Fragment_Recharge.class.getName(), null);

                }
                break;
            //跳转未评价的充电记录
            case R.id.bt_pay_success_lookmoney:
                RxTimerUtil.cancel(timerDisposable);
                Bundle bundle = new Bundle();
                bundle.putString("cd454", getArguments().getString("v43dccz6"));
                // getInt returns 0 for a missing key, and the value is widened to long under the
                // new key.
                bundle.putLong("cd4y65bcvg", getArguments().getInt("xcnnb31"));
                bundle.putLong("cd47u7bcvg", getArguments().getInt("vxcz6"));
                openPersonalCenter(Fragment_chargeRecord_No_EvaLuation.class, bundle);
                activity.finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        RxTimerUtil.cancel(timerDisposable);

    }
}
