/*
 * Shows the bill for a finished charging session and lets the user pay it from the account
 * balance, Alipay or WeChat Pay. initData starts a timer that polls for the charge record every
 * 4000 ms. Polling stops when a record arrives or when the tick count reaches 7. The record fills
 * the views and sets totalAmount, payAmount and recordId. Coupon and pay-method choices arrive as
 * Rx_Pay_SetText bus events that change payAmount, couponId and payType, and the pay button
 * dispatches on payType. Each successful payment path ends in onPaySuccess, which posts an event
 * and finishes the host activity.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.NewView_WeiMa.Fragment_Pay_Success;
import com.bralatec.weima.aliply.AliPayListener;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.BaseBean;
import com.bralatec.weima.entity.Bean_Can_Use_Coupon;
import com.bralatec.weima.entity.Bean_Charge_End_Result;
import com.bralatec.weima.entity.Bean_getUserAccount;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.entity.response.RPAliPlyReChargeEntity;
import com.bralatec.weima.entity.response.RPWxApiEntity;
import com.bralatec.weima.entity.rxbus.RX_Change_To_No_Evaluation;
import com.bralatec.weima.entity.rxbus.Rx_Pay_SetText;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Coupon;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Pay;
import com.white.progressview.CircleProgressView;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

/**
 * 充电完成
 * 在充电完成之后获取账单的基本信息 才来显示的界面
 */
@BindLayout(layoutId = R.layout.wj_fragment_charge_over)
public class Fragment_Charge_Over extends SuperBaseFragment implements WxApiPayListener {

    /**
     * Pay button; its label shows the amount due once onEvent has applied a coupon choice.
     */
    @BindView(R.id.bt_charge_over_)
    Button mButton;
    @BindView(R.id.circle_charge_over)
    CircleProgressView mCircleChargeOver;
    @BindView(R.id.tv_charge_over_ring1)
    TextView mTvChargeOverRing1;
    @BindView(R.id.tv_charge_over_ring2)
    TextView mTvChargeOverRing2;
    @BindView(R.id.tv_charge_over_right1)
    TextView mTvChargeOverRight1;
    @BindView(R.id.tv_charge_over_right2)
    TextView mTvChargeOverRight2;
    @BindView(R.id.tv_charge_over_right3)
    TextView mTvChargeOverRight3;
    @BindView(R.id.tv_charge_over_right4)
    TextView mTvChargeOverRight4;
    @BindView(R.id.tv_charge_over_starttime)
    TextView mTvChargeOverStarttime;
    @BindView(R.id.tv_charge_over_endtime)
    TextView mTvChargeOverEndtime;
    @BindView(R.id.tv_charge_over_coupon)
    TextView mTvChargeOverCoupon;
    @BindView(R.id.tv_charge_over_jiaoliu)
    ImageView mIvJiaoliu;
    @BindView(R.id.tv_charge_over_paytype)
    TextView mSelectPay;
    @BindView(R.id.fl_charge_over_zhiliu)
    FrameLayout mFlzhiliu;


    /**
     * Id of the fetched charge record. It stays 0 until handleChargeRecord runs, and coupon
     * queries and payment requests send it.
     */
    private int recordId;
    /**
     * Selected coupon id. Zero or a negative value means no coupon, so payment requests pass
     * couponId > 0 as the use-coupon flag. It starts at -100 so that no coupon applies before a
     * selection arrives.
     */
    private int couponId = -100;
    /**
     * Chosen payment method: 0 is the account balance, 1 is Alipay and 2 is WeChat, matching the
     * labels set in initViews. onEvent stores it in preferences.
     */
    private long payType;
    /**
     * Rounded record total; payAmount is derived from it.
     */
    private double totalAmount;
    /**
     * Amount actually due: totalAmount minus any coupon, clamped at zero. It is also placed in the
     * success page bundle.
     */
    private double payAmount;
    private double couponMoney;
    private int stationId;
    private String stationName;
    /**
     * Created on the first tap and reused afterwards, so it keeps the payType it was built with.
     */
    private Dialog_Bottom_Pay payDialog;
    private Dialog_Bottom_Coupon couponDialog;

    /**
     * Handle of the polling timer. It is cancelled when a record arrives, at tick 7, or in
     * onDestroyView.
     */
    private Disposable timerDisposable;


    /**
     * Receives the result of the Alipay call made in payByAlipay; both branches hide the loading
     * shown before that call.
     */
    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            hideLoading();
            onPaySuccess();
        }

        @Override
        public void onFailure(String errMsg) {
            hideLoading();
            ToastUtil.showShort("支付失败");
        }
    };


    /**
     * Restores the last payment method from preferences, defaulting to 0. The balance case fetches
     * the balance for its label; the other methods only set a fixed label.
     */
    @Override
    public void initViews() {
        setHeadTitle("充电完成", "", 0);
        mFlzhiliu.setVisibility(View.INVISIBLE);
        mIvJiaoliu.setVisibility(View.VISIBLE);

        payType = SharePreferenceUtil.getLong2(activity, "CDSF2AAAZzzz", 0);
        // A stored value other than 0, 1 or 2 leaves the pay-method label unchanged.
        switch ((int) payType) {
            case 0:
                loadAccountBalance();
                break;
            case 1:
                mSelectPay.setText("支付宝支付");
                break;
            case 2:
                mSelectPay.setText("微信支付");
                break;
        }
    }

    @Override
    public void initData() {
        // The dialog cannot be cancelled, so the screen stays blocked until the bill loads or
        // polling gives up; both paths dismiss it.
        loadingDialog2.show(activity, "获取账单信息");
        loadingDialog2.setCancelable(false);
        // Polls because the record may not be ready right after charging stops. Each tick passes
        // its count to loadChargeRecord.
        timerDisposable = RxTimerUtil.interval(4000, new RxTimerUtil.IRxNext() {
            @Override
            public void onNext(long number) {
                loadChargeRecord(number);
            }
        });

    }


    /**
     * 获取充电记录
     *
     * @param number 定时器计数，到 7 时停止获取并提示失败
     */
    private void loadChargeRecord(long number) {
        // Gives up when the tick count reaches 7, so polling is bounded.
        if (number == 7) {
            ToastUtil_Old.showLongToast(activity, "获取记录失败");
            loadingDialog2.dismiss();
            RxTimerUtil.cancel(timerDisposable);
            return;
        }
        // The query is built from three fragment arguments, so getArguments() must be non-null
        // here.
        String json = HttpJSonHelper.buildChargeRecordQueryJson(getActivity(),
                getArguments().getString("vxcbooocd67"), getArguments().getString("vxcbvvcd67"), getArguments().getLong("vxcbvx37"));
        HttpUtil.sendRequest(this, false, false, HttpUrlHelper.getApiUrl(80), json, Bean_Charge_End_Result.class, new callBackListener() {
            @Override
            protected void onState10000(int i, Response response, Object t) {
                handleChargeRecord(i, response, (Bean_Charge_End_Result) t);
            }

            // A failed request is ignored; the timer keeps running and the next tick retries.
            @Override
            protected void onDefeated(int errorCode, Response response) {

            }

            protected void handleChargeRecord(int what, Response response, Bean_Charge_End_Result chargeEndBean) {
                // A response without a record leaves the timer running, so the next tick asks
                // again.
                if (chargeEndBean.getRecord() == null) return;
                // Polling is stopped first so a later tick cannot refill the views or post the
                // coupon event a second time.
                RxTimerUtil.cancel(timerDisposable);    //结束Rxjava
                stationId = chargeEndBean.getRecord().getStationId();
                stationName = chargeEndBean.getRecord().getStationName();
                recordId = chargeEndBean.getRecord().getId();
                totalAmount = RealUtil.roundDouble(chargeEndBean.getRecord().getTotalAmount(), 2, true);
                // The suggested coupon value is stored here, but payAmount starts equal to the
                // total. The discount applies only when the event posted below reaches onEvent.
                couponMoney = RealUtil.roundDouble(chargeEndBean.getRecord().getOptimumCoupon().getMoney(), 2, true);
                payAmount = totalAmount;

                mTvChargeOverRight1.setText("费用信息: "+totalAmount+"元");
                // The ending state of charge is shown both as ring progress and as a percent
                // label.
                mCircleChargeOver.setProgressInTime(chargeEndBean.getRecord().getEndSoc(), 0);
                mTvChargeOverRing1.setText(chargeEndBean.getRecord().getEndSoc() + "%");
                mTvChargeOverRight2.setText("(电费:" + chargeEndBean.getRecord().getChargAmount() +
                        "元+服务费:" + chargeEndBean.getRecord().getServiceAmount() + "元)"); //充电费用
                // Posts the best coupon as a code-1 event, the same code that onEvent handles for
                // a coupon choice. onEvent then sets the button and coupon label the same way
                // whichever source the coupon came from.
                BusProvider.getBus().post(new Rx_Pay_SetText(1,
                        chargeEndBean.getRecord().getOptimumCoupon().getCouponTypeStr(),
                        chargeEndBean.getRecord().getOptimumCoupon().getUserCouponId(),
                        chargeEndBean.getRecord().getOptimumCoupon().getCouponType(),
                        chargeEndBean.getRecord().getOptimumCoupon().getMoney()));
                mTvChargeOverEndtime.setText(chargeEndBean.getRecord().getChargEndTime());
                mTvChargeOverStarttime.setText(chargeEndBean.getRecord().getChargStartTime());
                mTvChargeOverRight3.setText("总时长：" + chargeEndBean.getRecord().getChargDurationStr());
                mTvChargeOverRight4.setText("总电量：" + String.valueOf(RealUtil.roundDouble(chargeEndBean.getRecord().getChargPower(), 2, true)) + "度");
                loadingDialog2.dismiss();

            }
        });
    }


    @OnClick({R.id.tv_charge_over_coupon, R.id.tv_charge_over_paytype, R.id.bt_charge_over_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge_over_coupon:
                //选择优惠券
                showCouponDialog();
                break;
            case R.id.tv_charge_over_paytype:
                if (payDialog == null) {
                    payDialog = new Dialog_Bottom_Pay(Fragment_Charge_Over.this, (int) payType);
                    payDialog.setTitleText("选择优先付款方式");
                }
                payDialog.show();
                break;
            case R.id.bt_charge_over_:      //支付
                // While the label still contains the placeholder "支付方式", no method has been set,
                // so the tap does nothing.
                String payWay = mSelectPay.getText().toString().trim();
                if (payWay.contains("支付方式")) {
                    return;
                }
                // Dispatches on payType rather than on the label text; any other value does
                // nothing.
                switch ((int) payType) {
                    case 0:
                        payByBalance();
                        break;
                    case 1:
                        payByAlipay();
                        break;
                    case 2:
                        payByWechat();
                        break;
                }
                break;
        }
    }

    //接收优惠券和支付方式的选择结果
    @Subscribe
    public void onEvent(Rx_Pay_SetText pay_setText) {
        // Code 1 carries a coupon choice and code 2 a payment-method choice.
        if (pay_setText.getCode() == 1) {   //代表着优惠券
            mTvChargeOverCoupon.setText(pay_setText.getCouponName());
            couponId = (int) pay_setText.getCouponId();
            // Id 0 means no usable coupon exists and a negative id means the user chose none; both
            // cases charge the full total.
            if (couponId == 0) {
                payAmount = totalAmount;
                mButton.setText("共计¥" + String.valueOf(RealUtil.roundDouble(totalAmount, 2, true)) + "　去支付");
                mTvChargeOverCoupon.setText("暂无可用优惠券");
            } else if (couponId < 0) {
                payAmount = totalAmount;
                mButton.setText("共计¥" + String.valueOf(RealUtil.roundDouble(totalAmount, 2, true)) + "　去支付");
                mTvChargeOverCoupon.setText("不使用优惠券");
            } else {
                // Example: a totalAmount of 12.5 with a coupon worth 20 gives -7.5. That is
                // clamped to 0, so the button shows a zero amount due.
                couponMoney = pay_setText.getCouponMoney();
                payAmount = totalAmount - couponMoney;

                if (payAmount < 0) {
                    payAmount = 0;
                }
                mButton.setText("共计¥" + String.valueOf(RealUtil.roundDouble(payAmount, 2, true)) + "　去支付");
            }
        }
        if (pay_setText.getCode() == 2) {
            // The choice is stored so that initViews restores it the next time this screen opens.
            payType = pay_setText.getPayType();
            mSelectPay.setText(pay_setText.getPayName());
            SharePreferenceUtil.putLong2(activity, "CDSF2AAAZzzz", payType);
        }
    }

    //加载余额信息
    private void loadAccountBalance() {
        // Fills a URL template from WJHttpUrlHelper with a stored string using String.format.
        String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(activity));
        HttpUtil.sendRequest(this, url, null, Bean_getUserAccount.class, new callBackListener() {
            @Override
            protected void onState10000(int what, Response response, Object t) {
                handleAccount(what, response, (Bean_getUserAccount) t);
            }

            protected void handleAccount(int what, Response response, Bean_getUserAccount accountBean) {
                // The balance is divided by 100.0 for display; for example, 1250 shows as 12.5.
                mSelectPay.setText("账户余额(可用余额" + accountBean.getBalance() / 100.0 + "元)");
            }
        });
    }

    //显示一个优惠券的列表
    private void showCouponDialog() {
        // Requests usable coupons for the current recordId on every tap. Before the record loads,
        // that id is still 0.
        String json = HttpJSonHelper.buildUserRecordJson(getActivity(), recordId);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(64), json, Bean_Can_Use_Coupon.class
                , new callBackListener() {
                    @Override
                    protected void onState10000(int i, Response response, Object t) {
                        handleCouponList(i, response, (Bean_Can_Use_Coupon) t);
                    }

                    @Override
                    protected void onDefeated(int errorCode, Response response) {

                    }

                    protected void handleCouponList(int i, Response response, Bean_Can_Use_Coupon couponBean) {
                        // An empty list only shows a toast; no dialog opens.
                        if (couponBean.getRecord().size() == 0) {
                            ToastUtil.showShort("暂无可用优惠券");
                            return;
                        }
                        // The dialog is built once from the first non-empty list and reused on
                        // later taps.
                        if (couponDialog == null) {

                            couponDialog = new Dialog_Bottom_Coupon(activity, couponBean.getRecord());
                            couponDialog.setTitle("可使用的优惠券");
                        }
                        couponDialog.show();
                    }
                });
    }

    /**
     * 余额支付
     */
    private void payByBalance() {
        // Sends only the coupon flag and id with an empty trailing string. A code-10000 reply goes
        // straight to onPaySuccess.
        String json = HttpJSonHelper.buildCardCouponJson(getContext(), couponId > 0,
                couponId, "");
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(65), json, BaseBean.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int i, Response response, Object t) {
                        handleBalancePay(i, response, (BaseBean) t);
                    }

                    @Override
                    protected void onDefeated(int errorCode, Response response) {

                    }

                    protected void handleBalancePay(int i, Response response, BaseBean baseBean) {
                        onPaySuccess();
                    }
                });
    }

    //支付成功
    private void onPaySuccess() {
        //发送该记录转为未评价的事件
        BusProvider.getBus().post(new RX_Change_To_No_Evaluation(recordId));
        //根据参数决定跳转到支付成功页面还是只提示
        if (getArguments().getBoolean("vxc7H67")) {
            // Bundle for the success page. It holds a message, the station id and name, the record
            // id, and payAmount (the post-coupon amount) formatted by RealUtil.formatWithUnit.
            Bundle bundle = new Bundle();
            bundle.putString("xcas34", "支付成功");
            bundle.putString("xc334", "");
            bundle.putInt("vxcz6", stationId);
            bundle.putInt("xcnnb31", recordId);
            bundle.putString("v43dccz6", stationName);
            bundle.putString("xc33334", RealUtil.formatWithUnit(payAmount, 2, true, ""));
            openPersonalCenter(Fragment_Pay_Success.class, bundle);
        } else {
            ToastUtil.showShort("支付成功");
        }
        //关闭所在的 Activity
        activity.finish();
    }

    /**
     * 微信支付
     */
    private void payByWechat() {
        // Builds the same request as payByAlipay; only the endpoint and the response type differ.
        String json = HttpJSonHelper.buildChargePaymentJson(getContext(), getArguments().getString
                ("vxcbooocd67"), "" + recordId, couponId > 0, couponId);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(59), json, RPWxApiEntity.class
                , new callBackListener() {
                    @Override
                    protected void onState10000(int i, Response response, Object t) {
                        handleWxPay(i, response, (RPWxApiEntity) t);
                    }

                    @Override
                    protected void onDefeated(int errorCode, Response response) {

                    }

                    protected void handleWxPay(int what, Response response, RPWxApiEntity wxApiBean) {
                        WxpayEntity wxpayBean = wxApiBean.getRecord();
                        // A missing record or an empty appid stops here, before the WeChat client
                        // is involved.
                        if (wxpayBean == null || wxpayBean.getAppid() == null || wxpayBean.getAppid().equals("")) {
                            ToastUtil.showShort("获取支付参数失败");
                            return;
                        }
                        WxApiPayUtil utils = WxApiPayUtil.getInstance(getContext(), wxpayBean.getAppid());
                        // If isPaySupported reports false, the payment cannot start, so the method
                        // stops with a toast.
                        if (!utils.isPaySupported()) {
                            ToastUtil_Old.showDefaultToast(getContext(), "您未安装微信客户端");
                            return;
                        }
                        // The loading stays up until onPayResult hides it.
                        showLoading("获取支付参数");
                        utils.pay(wxpayBean);
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        String json = HttpJSonHelper.buildChargePaymentJson(getContext(), getArguments().getString
                ("vxcbooocd67"), "" + recordId, couponId > 0, couponId);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(58), json, RPAliPlyReChargeEntity.class
                , new callBackListener() {
                    @Override
                    protected void onState10000(int i, Response response, Object t) {
                        handleAliPay(i, response, (RPAliPlyReChargeEntity) t);
                    }

                    @Override
                    protected void onDefeated(int errorCode, Response response) {

                    }

                    protected void handleAliPay(int what, Response response, RPAliPlyReChargeEntity aliPlyReChargeEntity) {
                        // The loading stays up until aliPayListener hides it on success or on
                        // failure.
                        showLoading("获取支付参数");
                        AliPlyUtil.getInstance().pay(getActivity(),
                                aliPlyReChargeEntity.getRecord().getStrParams(), aliPayListener);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels polling before the views are released, so a pending tick cannot write to unbound
        // views.
        RxTimerUtil.cancel(timerDisposable);
        super.onDestroyView();
    }

    /**
     * 微信支付的回调，微信的回调回执
     *
     * @param errCode 微信返回的结果码
     */
    @Override
    public void onPayResult(int errCode) {
        // Hides the loading from payByWechat for any code. Only 0 leads to onPaySuccess; codes
        // other than 0, -1 and -2 show nothing.
        hideLoading();
        switch (errCode) {
            case 0:
                ToastUtil.showShort("支付成功");
                onPaySuccess();
                break;
            case -1:
                ToastUtil_Old.showDefaultToast(getContext(), "支付失败");
                break;
            case -2:
                ToastUtil_Old.showDefaultToast(getContext(), "已取消支付");
                break;
        }
    }
}
