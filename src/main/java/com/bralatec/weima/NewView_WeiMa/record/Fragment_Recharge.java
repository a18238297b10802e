/*
 * Lets the user top up an account balance by typing an amount, picking WeChat or Alipay, and
 * paying through that service's client. initView links the payment options and wires the amount
 * field and agreement text; initData fills the preset amount list. A tap on the recharge button
 * checks the amount and posts an order request with id 40 for WeChat or 39 for Alipay; onResponse
 * takes the reply under that id, stores orderId and hands the payment parameters to the WeChat or
 * Alipay client library. The result comes back through onPayResult for WeChat or aliPayListener
 * for Alipay, and both success paths end in onPaySuccess, which opens the result screen and closes
 * the activity.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Recharge_Item;
import com.bralatec.weima.NewView_WeiMa.Fragment_Pay_Success;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.aliply.AliPayListener;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Pay_More;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.XiaoshudianUtil;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.CheckLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout comes from the BindLayout annotation; onPayResult below is the WxApiPayListener
 * callback.
 */
@BindLayout(layoutId = R.layout.wj_fragment_recharge)
public class Fragment_Recharge extends SuperBaseFragment implements WxApiPayListener {
    @BindView(R.id.rcv_recharge)
    RecyclerView mRcvRecharge;
    @BindView(R.id.et_recharge_other)
    ClearEditText mEtRechargeOther;
    @BindView(R.id.cl_recharge_bank)
    CheckLayout mClRechargeBank;
    @BindView(R.id.cl_recharge_wechat)
    CheckLayout mClRechargeWechat;
    @BindView(R.id.cl_recharge_alipay)
    CheckLayout mClRechargeAlipay;
    @BindView(R.id.tv_recharge_xiyi)
    TextView mTextView_xieyi;
    /**
     * Shows the preset amounts; it is given mEtRechargeOther, the field from which onViewClicked
     * reads the amount.
     */
    Adapter_Recharge_Item rechargeAdapter;
    /**
     * Order id from the latest successful order reply of either kind, null until one arrives;
     * onPaySuccess passes it to the result screen.
     */
    private String orderId;

    @Override
    public void initView() {
        setHeadTitle("充值", "", 0);

        // Alipay is the only option set up with true as its first argument; each option receives
        // the other two. The bank option is then hidden, so only WeChat and Alipay can lead to a
        // request in onViewClicked.
        mClRechargeAlipay.setup(true, R.mipmap.wode_account_alipay, "支付宝支付", mClRechargeWechat, mClRechargeBank);//支付宝支付
        mClRechargeWechat.setup(false, R.mipmap.wode_account_wechat, "微信支付", mClRechargeAlipay, mClRechargeBank);//微信支付
        mClRechargeBank.setup(false, R.mipmap.yinlian, "银联支付", mClRechargeAlipay, mClRechargeWechat);//银联支付
        mClRechargeBank.setVisibility(View.GONE);
        // The prefix and a title coloured #14bf65 share one TextView, so a tap anywhere on it
        // opens the agreement through onBackClick.
        mTextView_xieyi.setText(CommonHelper.buildColoredTextSuffix("* 点击立即充值即表示您已阅读并同意", "《充值协议》", "#14bf65"));

        rechargeAdapter = new Adapter_Recharge_Item(null, mEtRechargeOther);
        setupGridRecyclerView(mRcvRecharge, rechargeAdapter, 2);
        mTextView_xieyi.setOnClickListener(this::onBackClick);
        mEtRechargeOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes through XiaoshudianUtil.limitDecimalPlaces, so the text read
                // in onViewClicked has already been through it.
                XiaoshudianUtil.limitDecimalPlaces(s,mEtRechargeOther);
            }
        });
    }

    String emptyText = "";

    // Opens the recharge agreement page
    private void onBackClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyHelper.getKeyName(4), " https://cp.recharge-app.example/app-recharge-agreement.html");
        bundle.putString("title", "充值协议");
        openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
    }

    @Override
    public void initData() {
        // Four preset amounts in display order 300, 100, 50 and 20, each with a give amount of 0,
        // built locally instead of loaded.
        List<Bean_Pay_More.RecordBean> bean_pays = new ArrayList<>();
        Bean_Pay_More.RecordBean bean_pay = new Bean_Pay_More.RecordBean();
        bean_pay.setRechargeMoney("300");
        bean_pay.setGiveMoney("0");

        Bean_Pay_More.RecordBean bean_pay_50 = new Bean_Pay_More.RecordBean();
        bean_pay_50.setRechargeMoney("100");
        bean_pay_50.setGiveMoney("0");

        Bean_Pay_More.RecordBean bean_pay_100 = new Bean_Pay_More.RecordBean();
        bean_pay_100.setRechargeMoney("50");
        bean_pay_100.setGiveMoney("0");

        Bean_Pay_More.RecordBean bean_pay_mylf = new Bean_Pay_More.RecordBean();
        bean_pay_mylf.setRechargeMoney("20");
        bean_pay_mylf.setGiveMoney("0");

        bean_pays.add(bean_pay);
        bean_pays.add(bean_pay_50);
        bean_pays.add(bean_pay_100);
        bean_pays.add(bean_pay_mylf);
        rechargeAdapter.setNewData(bean_pays);
        mEtRechargeOther.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses the loading shown before the payment client opened whenever the user comes
        // back to this screen, whether or not a result callback has arrived.
        hideLoading();
    }

    @OnClick({R.id.btn_recharge})
    public void onViewClicked() {
        // The amount comes solely from mEtRechargeOther.
        String rechargeNum = mEtRechargeOther.getText().toString();
        if (TextUtil.isEmpty(rechargeNum)) {
            ToastUtil_Old.showDefaultToast(getContext(),"请输入充值金额");
            return;
        }
        // Empty text was rejected above before parsing; a zero or negative value such as "0" or
        // "0.00" is rejected here.
        if (Double.valueOf(rechargeNum) <= 0) {
            ToastUtil_Old.showDefaultToast(getContext(),"充值金额不能为0元");
            return;
        }
        // WeChat uses request id 40 and Alipay uses 39. The reply arrives in onResponse under
        // the same id.
        if (mClRechargeWechat.getCheck()) {
            requestWxPay(rechargeNum);
        }

        if (mClRechargeAlipay.getCheck()) {
            requestAliPay(rechargeNum);
        }
    }

    @Override
    public void onResponse(Object taskId, JSONObject response) {
        super.onResponse(taskId, response);
        try {
            switch ((int) taskId) {
                // Alipay order reply; its failure text is read from msg, while the WeChat reply
                // below uses error.
                case 39:
                    if (!response.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(),response.getString("msg"));
                        return;
                    }
                    // Stored before payment starts so onPaySuccess can report it.
                    orderId = response.getString("orderId");
                    String orderString = response.getString("orderString");
                    // Stays up until onResume, onPayResult or aliPayListener hides it.
                    showLoading("获取支付参数");
                    Log.i("debug", "orderString: " + orderString);
                    AliPlyUtil.getInstance().pay(getActivity(), orderString, aliPayListener);
                    break;
                case 40:
                    if (!response.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(),response.getString("error"));
                        return;
                    }

                    // The WeChat parameters are copied key by key; note the order id key here is
                    // lowercase orderid, unlike orderId in the Alipay reply.
                    WxpayEntity wxpayEntity = new WxpayEntity();
                    wxpayEntity.setAppid(response.getString("appid"));
                    wxpayEntity.setPartnerid(response.getString("partnerid"));
                    wxpayEntity.setPrepayid(response.getString("prepayid"));
                    wxpayEntity.setmPackage(response.getString("package"));
                    wxpayEntity.setNoncestr(response.getString("noncestr"));
                    wxpayEntity.setTimestamp(response.getString("timestamp"));
                    wxpayEntity.setSign(response.getString("sign"));

                    orderId = response.getString("orderid");

                    WxApiPayUtil wxApiPayUtil = WxApiPayUtil.getInstance(getContext(), wxpayEntity.getAppid());

                    // Without a usable WeChat client only a message is shown and no loading
                    // appears, though orderId has already been replaced.
                    if (wxApiPayUtil.isPaySupported()) {
                        showLoading("获取支付参数");
                        wxApiPayUtil.pay(wxpayEntity);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(),"您未安装微信客户端");
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void requestWxPay(String rechargeNum) {
        // LinkedHashMap keeps the posted parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", HttpJSonHelper.getStoredString(getContext()));
        params.put("body", "易电桩APP账户余额充值");
        params.put("attach", "APP");
        // Yuan are converted to fen and rounded to the nearest fen. For example, "50" gives 5000 and
        // "12.5" gives 1250.
        params.put("total_fee", String.valueOf(Math.round(Double.parseDouble(rechargeNum) * 100)));
        params.put("fee_type", "CNY");
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("trade_type", "APP");
        VolleyUtils.getInstance(getContext()).postStringRequest(40, params, this);
    }

    private void requestAliPay(String rechargeNum) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", HttpJSonHelper.getStoredString(getContext()));
        params.put("body", "易电桩APP账户余额充值");
        params.put("subject", "易电桩APP账户余额充值");
        // Same fen amount as requestWxPay, for example "20" gives 2000, but under camel-case keys.
        params.put("totalFee", String.valueOf(Math.round(Double.parseDouble(rechargeNum) * 100)));
        params.put("spbillCreateIp", "127.0.0.1");
        VolleyUtils.getInstance(getContext()).postStringRequest(39, params, this);
    }


    @Override
    public void onPayResult(int code) {
        hideLoading();
        // WeChat result codes are -2 for cancelled, -1 for failed and 0 for success; any other
        // code only hides the loading.
        switch (code) {
            case -2:
                ToastUtil_Old.showDefaultToast(getContext(),"已取消支付");
                break;
            case -1:
                ToastUtil_Old.showDefaultToast(getContext(),"支付失败");
                break;
            case 0:
                onPaySuccess();
                break;
        }
    }


    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            onPaySuccess();
        }

        @Override
        public void onFailure(String errorMessage) {
            // The errorMessage is not shown; the user sees a fixed failure message.
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(),"充值失败");
        }
    };

    /**
     * Shared success path for both services.
     */
    private void onPaySuccess() {
        hideLoading();
        ToastUtil_Old.showDefaultToast(getContext(),"充值成功");
        Bundle mBundle = new Bundle();
        mBundle.putString("xcas34", "充值成功");
        mBundle.putString("v43dcxz", orderId);
        mBundle.putString("xc334", "充值记录");
        // The amount is read again from the field at this moment and suffixed with 元, while the
        // order id comes from the latest order reply.
        mBundle.putString("xc33334", mEtRechargeOther.getText().toString() + "元");
        openPersonalCenter(Fragment_Pay_Success.class, mBundle);
        // Closing the host activity after opening the result screen means going back does not
        // return to this form.
        activity.finish();
    }

}
