/*
 * Runs the deposit payment screen: it shows the deposit amount from PayTypeHelper, lets the user
 * pick one of two payment channels, and posts a recharge request tagged 39 (AliPlyUtil) or 40
 * (WxApiPayUtil). onResponse turns the server's reply into a call to the matching payment SDK. The
 * SDK reports back through aliPayListener or onPayResult, and on success the fragment posts
 * message 5 to its handler, which closes it. onDestroyView removes any pending message 5, cancels
 * both request tags and unbinds the views, so no callback touches a torn-down screen.
 */
package com.bralatec.weima.frg.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.aliply.AliPayListener;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.entity.response.RPAliPlyReChargeEntity;
import com.bralatec.weima.entity.response.RPWxApiEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.PayTypeHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.MoneyInputFilter;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

import org.json.JSONObject;

/**
 * 充值界面
 */

public class DepositFragment extends BaseFragment implements View.OnClickListener, WxApiPayListener {

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_account_wechat_check)
    TextView txvAccountWechatCheck;
    @BindView(R.id.txv_account_alipay_check)
    TextView txvAccountAlipayCheck;
    @BindView(R.id.btn_account_confirm_charge)
    Button btnAccountConfirmCharge;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    /**
     * Label that shows the deposit amount, for example "200元" when PayTypeHelper returns 200.
     */
    @BindView(R.id.txv_account_selected_200)
    TextView tvMessage2;
    private Unbinder unbinder;
    /**
     * Deposit amount in whole yuan, read in onActivityCreated. It stays 0 if the pay-type check
     * there fails.
     */
    private int amount;

    /**
     * Callback for the AliPlyUtil payment flow. Both outcomes dismiss the loading dialog opened in
     * onResponse before they show a toast.
     */
    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(), "支付押金成功");
            // Success closes the screen at once through the handler, while the WxApiPayUtil path
            // in onPayResult waits 2000 ms.
            handler.sendEmptyMessage(5);
        }

        @Override
        public void onFailure(String s) {
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(), "支付押金失败");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound views and their click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prepare();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.my_deposit);
        // The check view for channel 40 starts selected, so pressing confirm before choosing a
        // channel sends the request tagged 40.
        txvAccountWechatCheck.setSelected(true);
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new MoneyInputFilter();
        // If the pay-type data is not ready, the method shows a restart toast and returns early,
        // leaving amount at 0 and the amount label unset.
        if (!PayTypeHelper.isEnabled()) {
            ToastUtil_Old.showDefaultToast(getContext(), "平台信息发生了变化,请重启" + "app");
            return;
        }
        amount = PayTypeHelper.getDepositMoney();
        tvMessage2.setText(amount + "元");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a loading dialog that can still be showing when the user comes back from an
        // external payment app.
        hideLoading();
    }

    @Override
    public void onResponse(Object out, JSONObject jsonObject) {
        super.onResponse(out, jsonObject);
        // The tag passed to postJsonObjectRequest comes back as out and selects the parser. 10000
        // is the only success code handled; any other code shows the server's message.
        switch ((int) out) {
            case 39://阿里支付返回信息
                RPAliPlyReChargeEntity aliPlyReChargeEntity = GsonHelper.getGson().fromJson(jsonObject.toString(), RPAliPlyReChargeEntity.class);
                if (aliPlyReChargeEntity != null) {
                    if (aliPlyReChargeEntity.getCode() == 10000) {
                        showLoading("获取支付参数");
                        // The signed parameter string from the server record goes straight to the
                        // SDK, and the result arrives in aliPayListener.
                        AliPlyUtil.getInstance().pay(getActivity(), aliPlyReChargeEntity.getRecord().getStrParams(), aliPayListener);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), aliPlyReChargeEntity.getMessage());
                    }
                }
                break;
            case 40://微信支付返回信息
                RPWxApiEntity weChtRechargeBeen = GsonHelper.getGson().fromJson(jsonObject.toString(), RPWxApiEntity.class);
                if (weChtRechargeBeen != null) {
                    if (weChtRechargeBeen.getCode() == 10000) {
                        WxpayEntity wxpayEntity = weChtRechargeBeen.getRecord();
                        // Without an appid, WxApiPayUtil cannot be created, so the response is
                        // dropped with no toast.
                        if (wxpayEntity == null || wxpayEntity.getAppid() == null || wxpayEntity.getAppid().equals("")) {
                            return;
                        }
                        WxApiPayUtil wxApiPayUtil = WxApiPayUtil.getInstance(getContext(), wxpayEntity.getAppid());

                        // When the client app is not installed, the user gets a toast instead of a
                        // loading dialog that would never close.
                        if (wxApiPayUtil.isPaySupported()) {
                            showLoading("获取支付参数");
                            wxApiPayUtil.pay(wxpayEntity);
                        } else {
                            ToastUtil_Old.showDefaultToast(getContext(), "您未安装微信客户端");
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), weChtRechargeBeen.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks MainActivity, if it is still on the activity stack, to refresh its pay-type state
        // after leaving this screen.
        MainActivity main = (MainActivity) AppManager.getInstance().findActivity(MainActivity.class);
        if (main != null)
            main.initPayType();
        // Removes a pending delayed close (see onPayResult) so goBack does not run after the view
        // is destroyed.
        handler.removeMessages(5);
        // Cancels in-flight recharge requests by tag so that onResponse does not run against views
        // about to be unbound.
        VolleyUtils.getInstance(getContext()).cancelRequests(39);
        VolleyUtils.getInstance(getContext()).cancelRequests(40);
        unbinder.unbind();
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_account_wechat_check, R.id.txv_account_alipay_check, R.id.btn_account_confirm_charge})
    @Override
    public void onClick(View view) {
        String params;
        switch (view.getId()) {
            case R.id.txv_head_left_title:
            case R.id.imv_head_left:
                finishFragment();
                break;
            case R.id.btn_account_confirm_charge:
                //确定押金充值
                if (TextUtil.isNotNull(amount)) {
                    // The selected state of the two check views decides the channel. For example,
                    // an amount of 200 is sent as 200.0 together with the fixed arguments 1 and 1.
                    if (txvAccountAlipayCheck.isSelected()) {//支付宝支付
                        params = HttpJSonHelper.buildAliRechargeJson(getContext(), (double) amount, 1, 1);
                        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(39, params, this);
                    } else {
                        params = HttpJSonHelper.buildWxRechargeJson(getContext(), (double) amount, 1, 1);
                        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(40, params, this);
                    }
                }
                break;
            case R.id.btn_account_withdraw:
                navigate(WithdrawalsFragment.class.getName(), null, true);
                break;
            // The two check views act as a two-way radio group: selecting one clears the other.
            case R.id.txv_account_alipay_check:
                view.setSelected(true);
                txvAccountWechatCheck.setSelected(false);
                break;
            case R.id.txv_account_wechat_check:
                view.setSelected(true);
                txvAccountAlipayCheck.setSelected(false);
                break;
        }
    }

    protected void goBack() {
        finishFragment();
    }

    @Override
    public void onPayResult(int code) {
        hideLoading();
        switch (code) {
            case 0://支付成功
                ToastUtil_Old.showDefaultToast(getContext(), "支付押金成功");
                // Delays the close by 2000 ms so the success toast can be seen first.
                // onDestroyView removes this message if the view goes away sooner.
                handler.sendEmptyMessageDelayed(5, 2000);

                break;
            case -1:
                ToastUtil_Old.showDefaultToast(getContext(), "支付押金失败");

                break;
            case -2:
                ToastUtil_Old.showDefaultToast(getContext(), "已取消支付");

                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 5 is the only "close screen" signal, posted by both payment success paths.
            if (msg.what == 5) {
                goBack();
            }
        }
    };

    private void prepare() {
    }

}
