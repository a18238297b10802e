/*
 * Shows an unpaid charging bill, applies a coupon and takes payment from the account balance,
 * Alipay or WeChat. initData polls for the charge record on a timer and fetches the account
 * balance at the same time. The first response that carries a record stops the polling and fills
 * in the bill. It also posts the record's best coupon as a code-1 Rx_Pay_SetText, the same event
 * type onEvent handles to set couponId and payAmount. Tapping the pay button dispatches on
 * payType, and each successful payment ends in onPaySuccess, which closes the activity; payment
 * requests use chargeRecordId, which is set only once a record has loaded.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.weidgt.Common_Layout;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Coupon;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Pay;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

/**
 * 待付款
 * 使用Code>>1 rxBus
 */
@BindLayout(layoutId = R.layout.wj_fragment_nopay)
public class Fragment_No_Pay extends SuperBaseFragment implements WxApiPayListener {
    @BindView(R.id.tv_nopay_time)
    TextView mTvNopayTime;
    @BindView(R.id.tv_tv_nopay_type)
    TextView mTvTvNopayType;
    @BindView(R.id.tv_nopay_1)
    TextView mTvNopay1;
    @BindView(R.id.tv_nopay_2)
    TextView mTvNopay2;
    @BindView(R.id.tv_nopay_3)
    TextView mTvNopay3;
    @BindView(R.id.cl_nopay_1)
    Common_Layout mClNopay1;
    @BindView(R.id.cl_nopay_2)
    Common_Layout mClNopay2;
    @BindView(R.id.cl_nopay_3)
    Common_Layout mClNopay3;
    @BindView(R.id.tv_nopay_b1)
    TextView mTvNopayB1;
    /**
     * Set from the loaded record and sent with coupon, payment and completion requests; stays 0
     * until a record arrives.
     */
    private int chargeRecordId;//记录Id
    private int stationId;//充电站Id
    /**
     * Server balance divided by 100, compared against payAmount before a balance payment.
     */
    private float balance;//记录账户余额
    private String stationName;//充电站名字
    /**
     * Record total rounded to two places; the base for every payAmount calculation.
     */
    private double totalAmount;//总金额
    /**
     * Selects the payment branch on the pay button: 0 balance, 1 Alipay, 2 WeChat.
     */
    private long payType;
    /**
     * A value of 0 or below means no coupon; payment JSON sends the coupon only when it is greater
     * than 0.
     */
    private long couponId = 0L;
    private int couponType;//优惠券的类型
    private double couponAmount;//优惠金额
    /**
     * Amount after the coupon, never below 0; checked against balance and shown in mTvNopayB1.
     */
    private double payAmount;//最终支付金额
    private Dialog_Bottom_Coupon couponDialog;
    private Dialog_Bottom_Pay payDialog;
    /**
     * Polling subscription, cancelled when a record arrives, when polling gives up, or when the
     * view is destroyed.
     */
    private Disposable timer;//定时器

    @Override
    public void initViews() {
        setHeadTitle("待支付", "", 0);
        mClNopay1.setStyle("应付金额", R.drawable.shape_white_bottom_view, 0, 0);
        mClNopay2.setStyle("优惠金额", R.drawable.selector_bottom_view, 0, R.color.color_inc_head)
                .setSecondIconEnd(R.mipmap.icon_jiantou)
                .setSecondText("选择优惠券");

        mClNopay3.setStyle("支付方式", R.drawable.selector_white, 0, 0)
                .setSecondIconEnd(R.mipmap.icon_jiantou)
                .setSecondText("选择支付方式");

        mClNopay1.setPaddingTop_Bottom(10);
        mClNopay2.setPaddingTop_Bottom(10);
        mClNopay3.setPaddingTop_Bottom(10);

    }

    @Override
    public void initData() {
        // Not cancelable, so the screen stays blocked until a record arrives or polling gives up
        // and finishes the activity.
        loadingDialog2.show(activity, "获取账单信息");
        loadingDialog2.setCancelable(false);

        // 轮询充电记录，第5次仍未获取到则放弃
        timer = RxTimerUtil.interval(4000, t -> {
            queryChargeRecord(t);
        });

        String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(activity));
        HttpUtil.sendRequest(this, url, null, Bean_getUserAccount.class, new callBackListener() {
            @Override
            protected void onState10000(int what, Response response, Object o) {
                handleUserAccount(what, response, (Bean_getUserAccount) o);

            }

            protected void handleUserAccount(int what, Response response, Bean_getUserAccount obj) {

                // intValue drops any fraction before the division, e.g. a server value of 1234
                // becomes 12.34.
                balance = (obj).getBalance().intValue() / 100.0F;
                mClNopay3.setSecondText("账户余额（" + balance + "元）");
                payType = 0;


            }

        });


    }

    private void queryChargeRecord(long t) {
        // When the tick value reaches 5, polling stops and the activity closes instead of sending
        // another request.
        if (t == 5) {
            ToastUtil_Old.showLongToast(activity, "获取记录失败");
            loadingDialog2.dismiss();
            RxTimerUtil.cancel(timer);
            activity.finish();

            return;
        }

        // The query is built from three values passed in the fragment arguments.
        String gson = HttpJSonHelper.buildChargeRecordQueryJson(getActivity(), getArguments().getString("cd4yCXg"), getArguments().getString("cd4y65bcvg"), getArguments().getLong("cd4y323"));


        // Failed requests are ignored, so the next tick simply retries.
        HttpUtil.sendRequest(this, false, false, HttpUrlHelper.getApiUrl(80), gson, Bean_Charge_End_Result.class, new callBackListener() {
            @Override
            protected void onDefeated(int s, Response response) {

            }

            @Override
            protected void onState10000(int what, Response response, Object o) {

                handleChargeRecord(what, response, (Bean_Charge_End_Result) o);
            }

            protected void handleChargeRecord(int what, Response response, Bean_Charge_End_Result obj) {

                // A missing record means the bill is not ready yet; returning keeps the timer
                // running for another try.
                if (obj.getRecord() == null)
                    return;
                // Polling stops before the fields are filled, so no later tick overwrites them.
                RxTimerUtil.cancel(timer);

                stationId = obj.getRecord().getStationId();
                stationName = obj.getRecord().getStationName();
                chargeRecordId = obj.getRecord().getId();

                totalAmount = RealUtil.roundDouble(obj.getRecord().getTotalAmount(), 2, true);
                couponAmount = RealUtil.roundDouble(obj.getRecord().getOptimumCoupon().getMoney(), 2, true);
                // Starts at the full total; onEvent lowers it once a coupon event arrives.
                payAmount = totalAmount;


                // Sends the record's best coupon as a code-1 event, so the same handling as a
                // user's coupon choice sets couponId and payAmount.
                BusProvider.getBus().post(new Rx_Pay_SetText(1,
                        obj.getRecord().getOptimumCoupon().getCouponTypeStr(),
                        obj.getRecord().getOptimumCoupon().getUserCouponId(),
                        obj.getRecord().getOptimumCoupon().getCouponType(),
                        obj.getRecord().getOptimumCoupon().getMoney()
                ));

                mTvNopay1.setText(obj.getRecord().getStationName());


                chargeRecordId = obj.getRecord().getId();
                // Keeps the end time from index 11 onward; substring throws if that string is
                // shorter than 11 characters.
                mTvNopayTime.setText(obj.getRecord().getChargStartTime() + "-" + obj.getRecord().getChargEndTime().substring(11));

                mClNopay1.setSecondText(String.valueOf(RealUtil.roundDouble(obj.getRecord().getTotalAmount(), 2, true)) + "元");
                mTvNopay2.setText("充电度数：" + String.valueOf(RealUtil.roundDouble(obj.getRecord().getChargPower(), 2, true)) + "度");
                mTvNopay3.setText("充电时长：" + obj.getRecord().getChargDurationStr());
                loadingDialog2.dismiss();


            }
        });


    }

    //选择优惠券和支付方式
    @Subscribe
    public void onEvent(Rx_Pay_SetText obj) {

        // Code 1 carries a coupon choice and code 2 a payment method; a code-1 event runs both
        // code-1 blocks below.
        if (obj.getCode() == 1) {
            mClNopay2.setSecondText(obj.getCouponName());
            //如果选择没有优惠券Id为-1
            couponId = obj.getCouponId();
        }
        //支付方式
        if (obj.getCode() == 2) {
            mClNopay3.setSecondText(obj.getPayName());
            payType = obj.getPayType();
        }
        if (obj.getCode() == 1) {

            mClNopay2.setSecondText(obj.getCouponName());
            //如果选择没有优惠券Id为-1
            couponId = (int) obj.getCouponId();

            // Covers the no-coupon id of -1 and any other non-positive id: the full total is
            // charged, and the label replaces the name set above.
            if (couponId <= 0) {
                payAmount = totalAmount;
                mTvNopayB1.setText(CommonHelper.buildColoredTextSuffix("实付金额：", String.valueOf(RealUtil.roundDouble(totalAmount, 2, true)) + "元", "red"));
                mClNopay2.setSecondText("不使用优惠券");
                return;
            }
            couponAmount = obj.getCouponMoney();
            couponType = obj.getCouponType();
            // Types 1 and 3 subtract a fixed amount, e.g. 30.00 - 5.00 = 25.00; type 2 multiplies,
            // e.g. 30.00 * 0.8 = 24.00. Any other type leaves payAmount at its previous value.
            if (couponType == 1 || couponType == 3) {
                payAmount = totalAmount - couponAmount;

            }
            if (couponType == 2) {
                payAmount = totalAmount * couponAmount;

            }


            // Clamps a coupon larger than the bill, e.g. 3.00 - 5.00 = -2.00 becomes 0.
            if (payAmount < 0)
                payAmount = 0;

            mTvNopayB1.setText(CommonHelper.buildColoredTextSuffix("实付金额：", String.valueOf(RealUtil.roundDouble(payAmount, 2, true)) + "元", "red"));

        }

        if (obj.getCode() == 2) {
            payType = obj.getPayType();


        }
    }

    @OnClick({R.id.cl_nopay_2, R.id.cl_nopay_3, R.id.tv_nopay_b2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_nopay_2:
                // Fetches the usable coupons for this record on every tap.
                String gson = HttpJSonHelper.buildUserRecordJson(getActivity(), chargeRecordId);
                HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(64), gson, Bean_Can_Use_Coupon.class, new callBackListener() {
                    @Override
                    protected void onDefeated(int s, Response response) {

                    }

                    @Override
                    protected void onState10000(int what, Response response, Object o) {

                        handleCouponList(what, response, (Bean_Can_Use_Coupon) o);

                    }



                    protected void handleCouponList(int what, Response response, Bean_Can_Use_Coupon obj) {


                        // The dialog is built from the first response's list and then reused, so
                        // later responses only reopen it.
                        if (couponDialog == null) {
                            couponDialog = new Dialog_Bottom_Coupon(activity, obj.getRecord());
                            couponDialog.setTitle("可使用的优惠券");

                        }
                        couponDialog.show();


                    }

                }
                );
                break;
            case R.id.cl_nopay_3:


                if (payDialog == null) {
                    // Created once and reused, so a choice made in it stays selected between taps.
                    payDialog = new Dialog_Bottom_Pay(this, 0);
                    payDialog.setTitleText("选择优先付款方式");
                }
                payDialog.show();
                break;
            case R.id.tv_nopay_b2:
                //余额支付
                if (payType == 0 && balance < payAmount) {
                    ToastUtil.showShort("你的余额不足,请选择其他付款方式");
                    return;
                }

                // Any payType other than 0, 1 or 2 does nothing.
                switch ((int) payType) {
                    case 0:
                        payWithBalance();
                        break;

                    case 1:

                        payWithAlipay();
                        break;
                    case 2:

                        payWithWechat();
                        break;
                }

                break;
        }
    }


    private void payWithBalance() {
        // Passes whether a coupon applies (couponId > 0) and the id narrowed to int.
        String gson = HttpJSonHelper.buildCardCouponJson(getContext(), couponId > 0, (int) couponId, "");
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(65), gson, BaseBean.class, new callBackListener() {
            @Override
            protected void onDefeated(int s, Response response) {

            }

            @Override
            protected void onState10000(int what, Response response, Object o) {

                handleBaseResult(what, response, (BaseBean) o);

            }



            protected void handleBaseResult(int what, Response response, BaseBean obj) {


                // Any response reaching the success callback is treated as a completed payment.
                onPaySuccess();
            }
        });
    }


    /**
     * Shared end point for balance, Alipay and WeChat payments: announces the paid record on the
     * bus, then closes the activity.
     */
    private void onPaySuccess() {
        BusProvider.getBus().post(new RX_Change_To_No_Evaluation(chargeRecordId));
        ToastUtil.showShort("支付成功");
        activity.finish();
    }

    /*-----------调用支付相关--------------*/
    /**
     * 调用微信
     */
    private void payWithWechat() {
        // Requests WeChat payment parameters for this record, including the coupon when couponId
        // is positive.
        String gson = HttpJSonHelper.buildChargePaymentJson(getContext(), getArguments().getString("cd4yCXg"), "" + chargeRecordId, couponId > 0, (int) couponId);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(59), gson, RPWxApiEntity.class, new callBackListener() {
            @Override
            protected void onDefeated(int s, Response response) {

            }

            @Override
            protected void onState10000(int what, Response response, Object o) {

                handleWxParams(what, response, (RPWxApiEntity) o);

            }



            protected void handleWxParams(int what, Response response, RPWxApiEntity obj) {
                WxpayEntity wxpayEntity = obj.getRecord();
                // Without an app id the WeChat SDK cannot be initialised, so the payment stops
                // here with a toast.
                if (wxpayEntity == null || wxpayEntity.getAppid() == null || wxpayEntity.getAppid().equals("")) {
                    ToastUtil.showShort("获取支付参数失败");
                    return;
                }
                WxApiPayUtil wxApiPayUtil = WxApiPayUtil.getInstance(getContext(), wxpayEntity.getAppid());
                // The loading indicator shown here is hidden in onPayResult.
                if (wxApiPayUtil.isPaySupported()) {
                    showLoading("获取支付参数");
                    wxApiPayUtil.pay(wxpayEntity);
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "您未安装微信客户端");
                }
            }
        });
    }

    /**
     * Hides the loading shown in handleAliParams whatever the outcome; only onSuccess completes
     * the payment.
     */
    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            hideLoading();
            onPaySuccess();

        }

        @Override
        public void onFailure(String strResult) {
            hideLoading();
            ToastUtil.showShort("支付失败");

        }
    };

    /**
     * 调用支付宝
     */
    private void payWithAlipay() {
        String gson = HttpJSonHelper.buildChargePaymentJson(getContext(), getArguments().getString("cd4yCXg"), "" + chargeRecordId, couponId > 0, (int) couponId);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(58), gson, RPAliPlyReChargeEntity.class, new callBackListener() {
            @Override
            protected void onDefeated(int s, Response response) {

            }

            @Override
            protected void onState10000(int what, Response response, Object o) {

                handleAliParams(what, response, (RPAliPlyReChargeEntity) o);

            }


            protected void handleAliParams(int what, Response response, RPAliPlyReChargeEntity obj) {

                showLoading("获取支付参数");
                // Hands the server-provided parameter string to the Alipay helper, which reports
                // back through aliPayListener.
                AliPlyUtil.getInstance().pay(getActivity(), obj.getRecord().getStrParams(), aliPayListener);

            }

        });
    }

    @Override
    public void onDestroyView() {
        // Stops polling once the view is gone, since each successful poll writes to the bound
        // views.
        if (timer != null)
            RxTimerUtil.cancel(timer);
        super.onDestroyView();
    }

    @Override
    public void onPayResult(int code) {
        hideLoading();
        switch (code) {
            case 0:
                //支付成功

                ToastUtil.showShort("支付成功");
                onPaySuccess();
                break;
            case -1:
                //支付失败
                ToastUtil_Old.showDefaultToast(getContext(), "支付失败");
                break;
            case -2:
                //支付取消
                ToastUtil_Old.showDefaultToast(getContext(), "已取消支付");
                break;
        }
    }

}
