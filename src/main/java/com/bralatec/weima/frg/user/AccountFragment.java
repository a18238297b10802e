/*
 * Shows the user's account balance and lets them top it up through Alipay or WeChat Pay, ask for a
 * refund of the balance, or move on to withdrawal and recharge screens. Every server call goes
 * through VolleyUtils with an integer tag: 5 for the balance, 39 for an Alipay order, 40 for a
 * WeChat order and 100 for a refund. onResponse switches on that tag. A Handler message with the
 * same value 5 triggers the balance query, so resuming the fragment, a finished payment and a
 * granted refund all refresh the display the same way. onDestroyView cancels pending messages and
 * requests before the view fields are released.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.aliply.AliPayListener;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.helper.DialogUtil;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.util.MoneyInputFilter;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的账户
 */
public class AccountFragment extends BaseFragment
        implements View.OnClickListener, WxApiPayListener {

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadLeftRight;
    @BindView(R.id.txv_account_money)
    TextView txvAccountMoney;
    @BindView(R.id.txv_account_selected_50)
    TextView txvAccountSelected50;
    @BindView(R.id.txv_account_selected_100)
    TextView txvAccountSelected100;
    @BindView(R.id.txv_account_selected_200)
    TextView txvAccountSelected200;
    @BindView(R.id.txv_account_selected_500)
    TextView txvAccountSelected500;
    @BindView(R.id.txv_account_wechat_check)
    TextView txvAccountWechatCheck;
    @BindView(R.id.txv_account_alipay_check)
    TextView txvAccountAlipayCheck;
    @BindView(R.id.btn_account_confirm_charge)
    Button btnAccountConfirmCharge;
    @BindView(R.id.edt_account_charge_money)
    EditText edtAccountChargeMoney;
    /**
     * Visible only for personal accounts. Its click opens a separate recharge screen instead of
     * using the inline amount form.
     */
    @BindView(R.id.cv_account_recharge)
    Button btnRecharge;
    /**
     * Hidden for group accounts and shown only when the personal balance is above zero. It is
     * disabled while a refund request is in flight.
     */
    @BindView(R.id.cv_account_reimburse)
    TextView txvRefund;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.btn_account_withdraw)
    Button btnAccountWithdraw;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.rl_account_hideview)
    RelativeLayout mRlAccountHideview;
    /**
     * Holds the binding made in onCreateView. After onDestroyView calls unbind, every bound field
     * is null.
     */
    Unbinder unbinder;

    public AccountFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // The fields must be bound here, before the view is returned, because onViewCreated and
        // onActivityCreated use them straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading dialog left open while an external payment app was in front.
        hideLoading();
        // Re-queries the balance each time the fragment comes back to the foreground, for example
        // after the recharge or withdrawal screens.
        handler.sendEmptyMessage(5);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.my_account);
        // WeChat is the default payment method. The confirm handler treats anything other than a
        // selected Alipay view as WeChat.
        txvAccountWechatCheck.setSelected(true);


        //限制金额输入格式
        InputFilter[] filters = {new MoneyInputFilter()};
        edtAccountChargeMoney.setFilters(filters);
        // Shows a zero balance until the tag 5 response replaces it.
        txvAccountMoney.setText(getString(R.string.money_add_symbol, "0"));
    }

    @Override
    /** 从后台请求过来的返回数据*/
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        try {
            // The tag is the integer passed to postStringRequest, so each case handles the reply
            // to one kind of request.
            switch ((int) tag) {
                case 5: {
                    if (!response.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("msg"));
                        return;
                    }
                    //是团体后台用户
                    if (response.get("isGroupUser") != null && response.getBoolean("isGroupUser")) {
                        // The server sends amounts in integer cents, so for example 12345 becomes
                        // 123.45 and is formatted with two decimals.
                        double balance = response.getInt("groupBalance") / 100.0;
                        txvAccountMoney.setText(getString(R.string.money_add_symbol
                                , RealUtil.formatWithUnit(balance, 2, true, "")));
                        btnRecharge.setVisibility(View.GONE);
                        txvRefund.setVisibility(View.GONE);
                    } else {
                        double balance = response.getInt("balance") / 100.0;
                        txvAccountMoney.setText(getString(R.string.money_add_symbol, RealUtil.formatWithUnit(balance, 2, true, "")));
                        btnRecharge.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the layout space, so a zero balance
                        // does not shift the surrounding views.
                        txvRefund.setVisibility(response.getInt("balance") > 0 ?
                                View.VISIBLE : View.INVISIBLE);
                    }
                    break;
                }
                case 100: {
                    if (!response.getBoolean("success")) {
                        // Re-enables the refund view that the dialog disabled, so the user can try
                        // again. On success it stays disabled until the refreshed balance decides
                        // its visibility.
                        txvRefund.setEnabled(true);
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("msg"));
                        return;
                    }
                    ToastUtil_Old.showLongToast(getContext()
                            , "恭喜您，您的退款申请已经成功！退款金额最迟3个工作日以内到账，请注意查收");
                    handler.sendEmptyMessage(5);
                    break;
                }
                case 39: {
                    if (!response.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("msg"));
                        return;
                    }

                    // The server returns a ready-made order string. It is handed unchanged to the
                    // Alipay SDK wrapper, and the result comes back through aliPayListener.
                    String payParam = response.getString("orderString");
                    showLoading("获取支付参数");
                    AliPlyUtil.getInstance().pay(getActivity(), payParam, aliPayListener);

                    break;
                }
                case 40: {
                    if (!response.getBoolean("success")) {
                        // The WeChat endpoint reports its failure message under "error", not
                        // "msg".
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                        return;
                    }
                    WxpayEntity entity = new WxpayEntity();
                    entity.setAppid(response.getString("appid"));
                    entity.setPartnerid(response.getString("partnerid"));
                    entity.setPrepayid(response.getString("prepayid"));
                    entity.setmPackage(response.getString("package"));
                    entity.setNoncestr(response.getString("noncestr"));
                    entity.setTimestamp(response.getString("timestamp"));
                    entity.setSign(response.getString("sign"));

                    WxApiPayUtil mWxApiPayUtil = WxApiPayUtil.getInstance(getContext(), entity.getAppid());
                    // Without a usable WeChat client no payment starts and no loading dialog is
                    // shown. The result otherwise arrives through onPayResult.
                    if (mWxApiPayUtil.isPaySupported()) {
                        showLoading("获取支付参数");
                        mWxApiPayUtil.pay(entity);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), "您未安装微信客户端");
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued balance refresh, including the delayed one after a WeChat payment, so
        // that queryBalance never runs after the views are unbound.
        handler.removeMessages(5);
        // Cancels in-flight requests for every tag, so onResponse cannot touch views after unbind.
        VolleyUtils.getInstance(getContext()).cancelRequests(5);
        VolleyUtils.getInstance(getContext()).cancelRequests(39);
        VolleyUtils.getInstance(getContext()).cancelRequests(40);
        VolleyUtils.getInstance(getContext()).cancelRequests(100);
        // Unbinding must come last, because the steps above still run while the fields are bound.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_account_confirm_charge, R.id.btn_account_withdraw, R.id.cv_account_recharge, R.id.cv_account_reimburse
            , R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_account_selected_50
            , R.id.txv_account_selected_100, R.id.txv_account_selected_200
            , R.id.txv_account_selected_500, R.id.txv_account_wechat_check
            , R.id.txv_account_alipay_check})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title: {
                finishFragment();
                break;
            }
            case R.id.txv_account_wechat_check: {
                // The two payment views act as a radio pair. Selecting one clears the other, so
                // exactly one stays selected.
                v.setSelected(true);
                txvAccountAlipayCheck.setSelected(false);
                break;
            }
            case R.id.txv_account_alipay_check: {
                v.setSelected(true);
                txvAccountWechatCheck.setSelected(false);
                break;
            }
            case R.id.txv_account_selected_50: {
                // Preset amounts only fill the input box. Charging still needs the confirm button.
                edtAccountChargeMoney.setText(R.string.money_50);
                break;
            }
            case R.id.txv_account_selected_100: {
                edtAccountChargeMoney.setText(R.string.money_100);
                break;
            }
            case R.id.txv_account_selected_200: {
                edtAccountChargeMoney.setText(R.string.money_200);
                break;
            }
            case R.id.txv_account_selected_500: {
                edtAccountChargeMoney.setText(R.string.money_500);
                break;
            }
            case R.id.btn_account_confirm_charge: {
                // The input is limited by MoneyInputFilter, set in onActivityCreated.
                String strMoney = edtAccountChargeMoney.getText().toString();
                if (TextUtil.isEmpty(strMoney)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入充值金额");
                    break;
                } else if (Double.valueOf(strMoney) <= 0) {
                    ToastUtil_Old.showDefaultToast(getContext(), "充值金额不能为0元");
                    break;
                }
                if (TextUtil.isNotEmpty(strMoney)) {
                    if (txvAccountAlipayCheck.isSelected()) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("token", HttpJSonHelper.getStoredString(getContext()));
                        params.put("body", "爱骑充APP账户余额充值");
                        params.put("subject", "爱骑充APP账户余额充值");
                        // Converts yuan to integer cents. Math.round absorbs floating-point error,
                        // for example 0.29 * 100 = 28.999999999999996 is sent as "29", and "12.5"
                        // is sent as "1250".
                        params.put("totalFee", String.valueOf(Math.round(Double.parseDouble(strMoney) * 100)));
                        params.put("spbillCreateIp", "127.0.0.1");
                        VolleyUtils.getInstance(getContext()).postStringRequest(39, params, this);

                    } else {
                        // The WeChat request uses snake_case parameter names and adds currency and
                        // trade-type fields that the Alipay request does not send.
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("token", HttpJSonHelper.getStoredString(getContext()));
                        params.put("body", "爱骑充APP账户余额充值");
                        params.put("attach", "APP");
                        params.put("total_fee", String.valueOf(Math.round(Double.parseDouble(strMoney) * 100)));
                        params.put("fee_type", "CNY");
                        params.put("spbill_create_ip", "127.0.0.1");
                        params.put("trade_type", "APP");
                        VolleyUtils.getInstance(getContext()).postStringRequest(40, params, this);
                    }
                }
                break;
            }
            case R.id.cv_account_recharge: {
                // Opens the recharge fragment inside a separate host activity.
                openActivityWithName(WXPayEntryActivity.class, Fragment_Recharge.class.getName(), null);
                break;
            }
            case R.id.btn_account_withdraw: {
                navigate(WithdrawalsFragment.class.getName(), null, true);
                break;
            }
            case R.id.cv_account_reimburse: {
                DialogUtil.showAlertDialog(getContext(),
                        "您正在申请退还余额，注：\n\n1.充值余额全部退还\n2.赠送余额清零并不可找回\n\n确认退款吗？",
                        new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm() {
                                // Disables the refund view first so a second tap cannot send a
                                // duplicate request. Case 100 re-enables it on failure.
                                txvRefund.setEnabled(false);
                                requestRefund();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            }
        }
    }

    /**
     * 查询账户余额
     */
    private void queryBalance() {
        // The URL for tag 5 is a format template. The stored token is substituted into it, and no
        // body parameters are sent.
        String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(getContext()));
        VolleyUtils.getInstance(getContext()).postStringRequest(5, url, null, this);
    }

    /**
     * 微信APP支付结果回调
     */
    @Override
    public void onPayResult(int result) {
        // Result codes: 0 is success, -1 is failure and -2 is cancelled by the user. Any other
        // value only closes the loading dialog.
        hideLoading();
        switch (result) {
            case 0:
                ToastUtil_Old.showDefaultToast(getContext(), "充值成功");
                //刷新查询账户
                handler.sendEmptyMessageDelayed(5, 2000);
                break;
            case -1:
                ToastUtil_Old.showDefaultToast(getContext(), "支付失败");
                break;
            case -2:
                ToastUtil_Old.showDefaultToast(getContext(), "已取消支付");
                break;
            default:
                break;
        }
    }

    /**
     * 支付宝支付回调
     */
    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(), "充值成功");
            // Unlike the WeChat path, the balance is refreshed immediately after an Alipay
            // success.
            handler.sendEmptyMessage(5);
        }

        @Override
        public void onFailure(String message) {
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(), "充值失败");
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5: {
                    queryBalance();
                    break;
                }
            }
        }
    };

    /**
     * 提交退款申请
     */
    private void requestRefund() {
        String url = WJHttpUrlHelper.buildUrl(100);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", HttpJSonHelper.getStoredString(getContext()));
        // The reply arrives in onResponse under tag 100, where a success toast is shown and the
        // balance is refreshed.
        VolleyUtils.getInstance(getContext()).postStringRequest(100, url, params, this);
    }

    private void setupViews() {

    }

    @OnClick(R.id.cv_account_recharge)
    public void onViewClicked() {

    }
}
