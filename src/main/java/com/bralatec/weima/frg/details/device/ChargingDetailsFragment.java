/*
 * Screen that follows one running charge session: it polls a status endpoint, shows live readings,
 * and stops, settles and bills the charge. Every network call is tagged with a number: 18 for
 * status, 19 for stop and 21 for settlement. The same numbers are used as `handler` message codes,
 * so a message schedules the request and the response comes back to onResponse or onError under
 * that tag. The fields `orderId`, `ended` and `slowPolling` are shared between these paths. A
 * status response must have set `orderId` before a stop request can be sent. After the charge
 * ends, the bill comes either from settlement (tag 21) or from record polling on a 4 s timer,
 * depending on `Charge_Const.lastStatus`.
 */
package com.bralatec.weima.frg.details.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.blankj.ALog;
import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Over;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.ChargingRingView;
import com.bralatec.weima.dialog.ChargeBillDialogFragment;
import com.bralatec.weima.dialog.DialogFragmentHelper;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.entity.Bean_Charge_End_Result;
import com.bralatec.weima.entity.Bean_Company_Over;
import com.bralatec.weima.entity.Bean_GunStatus;
import com.bralatec.weima.entity.response.PayChargeAmountEntity;
import com.bralatec.weima.entity.response.RPPayChargeAmountEntity;
import com.bralatec.weima.frg.user.PayToPartnersFragment;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.PayTypeHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Charge_Over;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Middle_Red;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargingDetailsFragment extends BaseFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;

    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.imv_a)
    ImageView imvA;
    @BindView(R.id.txv_hint)
    TextView txvHint;
    @BindView(R.id.txv_hint_1)
    TextView txvHint1;
    @BindView(R.id.txv_hint_c)
    TextView txvHintC;
    @BindView(R.id.rel_ring)
    LinearLayout relRing;
    @BindView(R.id.imv_b)
    ImageView imvB;
    @BindView(R.id.txv_charging_electric_current)
    TextView txvChargingElectricCurrent;
    @BindView(R.id.txv_charging_voltage)
    TextView txvChargingVoltage;
    @BindView(R.id.txv_charging_power)
    TextView txvChargingPower;
    @BindView(R.id.imv_c)
    ImageView imvC;
    @BindView(R.id.txv_charging_electric_cardno)
    TextView txvChargingCardNo;
    @BindView(R.id.txv_charging_total_cost)
    TextView txvChargingTotalCost;
    @BindView(R.id.txv_charging_charged_amount)
    TextView txvChargingChargedAmount;
    @BindView(R.id.btn_end_charge)
    Button btnEndCharge;

    @BindView(R.id.view_stub_charging_detail_direct_current)
    ViewStub viewStubChargingDetailDirectCurrent;
    @BindView(R.id.view_stub_charging_detail_alternating_current)
    ViewStub viewStubChargingDetailAlternatingCurrent;

    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    private Disposable timerDisposable;
    private String chargeNo;
    private String gunNo;
    Disposable recordDisposable;
    private HintDialogFragment hintDialog;
    private ChargingViewHolder viewHolder;
    private ChargeBillDialogFragment billDialog;
    /**
     * Filled from the "orderId" of a status response; requestStopCharge sends it, so it must be
     * set before message 19 is handled.
     */
    private Long orderId;

    private String totalCostText, chargedPowerText;
    /**
     * Once true, later status (18) and stop (19) responses are ignored.
     */
    private boolean ended = false;
    /**
     * Counts failed settlement answers; after six failures in a row it is reset and a hint is
     * shown.
     */
    private int retryCount = 0;
    /**
     * False until the first status response is handled. It switches polling from every 3 s to
     * every 20 s and turns on the local duration tick.
     */
    private boolean slowPolling = false;
    /**
     * Skips the poll restart on the first onResume, because onActivityCreated already starts
     * polling.
     */
    private boolean resumedOnce = false;
    private boolean isAlternatingCurrent = false;
    /**
     * Replaced by the "cardNo" argument when one is given; it is shown in the stop dialog and sent
     * with the coupon request.
     */
    String cardNo = "@ALL";
    boolean useCoupon = false;
    /**
     * Overwritten from the server's minutes on each status response; the 1 s timer adds to it in
     * between.
     */
    private long chargeDurationMs = 0;
    /**
     * Zero means no coupon: the card/coupon request uses couponId > 0 as its "use coupon" flag.
     */
    int couponId = 0;
    boolean chargeOverShown = false;

    @Override
    protected void initStatusBar(View v) {
        // On KitKat and newer the status bar is translucent, so the placeholder view is sized to
        // the bar's height to push the header below it. The cast needs the view's parent to be a
        // RelativeLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            params.height = WindowManagerUtil.getStatusBarHeight(getContext());
            v.setLayoutParams(params);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout draw under the status bar; initStatusBar then pads for it.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View view = inflater.inflate(R.layout.fragment_charging_details, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        setupViews();
    }

    private void setupViews() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The three readings start at 0 so that placeholders show before the first status arrives.
        super.onActivityCreated(savedInstanceState);
        relTheIncHead.setBackgroundResource(R.color.transparent);
        getView().findViewById(R.id.v_head_bottom).setVisibility(View.GONE);
        txvChargingElectricCurrent.setText("电流：" + getString(R.string.electric_current_num, "0"));
        txvChargingVoltage.setText("电压：" + getString(R.string.voltage_num, "0"));
        txvChargingPower.setText("功率：" + getString(R.string.power_num, "0"));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is read as "chargNo"; if it is missing, chargeNo becomes "" and no status
            // polling starts.
            chargeNo = arguments.getString("chargNo", "");
            gunNo = arguments.getString("gunNo");
            if (gunNo == null) {
                // A missing gun number defaults to "0", so the settlement and record requests
                // never get null for it.
                gunNo = "0";
            }
        }
        if (TextUtil.isNotEmpty(chargeNo)) {
            showLoading("获取状态");
            String url = String.format(WJHttpUrlHelper.buildUrl(18),
                    HttpJSonHelper.getStoredString(getContext()));

            Map<String, String> map = new HashMap<>();
            // The first status request goes out at once. Message 18 is then queued for 6 s, and
            // each time it is handled it schedules the next one.
            VolleyUtils.getInstance(getContext()).postStringRequest(18, url,
                    map, this);
            handler.sendEmptyMessageDelayed(18, 3000 * 2);
        }
        // Ticks every second, but updateChargeTime only counts once a view holder exists and
        // slowPolling is on.
        timerDisposable = RxTimerUtil.interval(1000, this::updateChargeTime);
        String cardNoArg = getArguments().getString("cardNo", null);
        if (cardNoArg != null) {
            cardNo = cardNoArg;
        }
    }

    /**
     * Adds one second per tick between the 20 s polls, so the shown duration keeps moving.
     * Example: a server value of 5 minutes gives 300000 ms, and three ticks later 303000 ms is
     * shown.
     */
    private void updateChargeTime(long num) {
        if (viewHolder != null && slowPolling) {
            chargeDurationMs += 1000;
            viewHolder.timeText.setText(DatetimeUtil.formatDuration(chargeDurationMs));
        }
    }



    @Override
    public void onResponse(Object tag, JSONObject json) {
        super.onResponse(tag, json);
        if (json != null) {
            // The tag is the number given when the request was sent; tags other than 18, 19 and 21
            // are ignored.
            switch ((Integer) tag) {
                case 18:
                    // With the "isOver" argument only the order id is taken from the status
                    // result and a stop request is sent for it; ended then blocks all later 18
                    // and 19 handling. With no order left, the charge is shown as finished.
                    if (getArguments().getBoolean("isOver")) {
                        ended = true;
                        JSONObject overInfo = json.optJSONObject("info");
                        if (overInfo == null || overInfo.optInt("orderId", -1) == -1) {
                            showChargeFinished();
                            return;
                        }
                        orderId = overInfo.optLong("orderId");
                        handler.sendEmptyMessage(19);
                        return;
                    }
                    // A response can arrive after the fragment has left its activity; the views
                    // are not touched then.
                    if (isDetached()) {
                        return;
                    }
                    if (ended) {
                        ALog.b("充电已结束 不执行");
                        return;
                    }

                    queryCount = 0;
                    hideLoading();
                    // From here on, the next poll is scheduled after 20 s instead of 3 s.
                    slowPolling = true;

                    try {
                        boolean success = json.getBoolean("success");
                        if (!success) {
                            ToastUtil_Old.showLongToast(getContext(), json.getString("error"));
                            return;
                        }
                        int total = json.getInt("total");
                        // No order on the server side means the charge is over.
                        if (total == 0) {
                            showChargeFinished();
                            return;
                        }
                        JSONObject info = json.getJSONObject("info");
                        //未返回orderId时 显示充电完成
                        if (info.optInt("orderId", -1) == -1) {
                            showChargeFinished();
                            return;
                        }

                        orderId = (long) info.getInt("orderId");
                        String orderCode = info.getString("orderCode");
                        int status = info.getInt("status");
                        boolean finish = info.getBoolean("finish");
                        String csno = info.getString("csno");
                        String chargerRunStatus = info.getString("chargerRunStatus");
                        String plugNum = info.getString("plugNum");
                        boolean lost = info.getBoolean("lost");
                        int chargeTimeLen = info.getInt("chargeTimeLen");
                        int elecFee = info.getInt("elecFee");
                        int totalCost = info.getInt("totalCost");
                        int chargeEnergy = info.getInt("chargeEnergy");
                        double balance = info.getDouble("balance");
                        // With no "soc" key, optInt gives 0, so a DC ring shows 0%.
                        Integer soc = info.optInt("soc");
                        String stationName = info.getString("stationName");


                        double currentA, currentB, currentC, uA, uB, uC, pA, pB, pC;

                        // Only the phase-A voltage, current and power reach the screen; each falls
                        // back to 0.0 when its key is absent.
                        if (info.opt("ua") != null) {
                            uA = info.getDouble("ua");
                        } else {
                            uA = 0.0;
                        }

                        if (info.opt("ub") != null) {
                            uB = info.getDouble("ub");
                        }
                        if (info.opt("uc") != null) {
                            uC = info.getDouble("uc");
                        }

                        if (info.opt("ia") != null) {
                            currentA = info.getDouble("ia");
                        } else {
                            currentA = 0.0;
                        }

                        if (info.opt("ib") != null) {
                            currentB = info.getDouble("ib");
                        }
                        if (info.opt("ic") != null) {
                            currentC = info.getDouble("ic");
                        }
                        if (info.opt("pa") != null) {
                            pA = info.getDouble("pa");
                        } else {
                            pA = 0.0;
                        }

                        if (info.opt("pb") != null) {
                            pB = info.getDouble("pb");
                        }
                        if (info.opt("pc") != null) {
                            pC = info.getDouble("pc");
                        }

                        // Status 3 or 5 refreshes the live view, status 6 or 7 shows the finished
                        // dialog, and any other status changes nothing.
                        switch (status) {
                            case 3:
                            case 5:
                                txvHeadLeftTitle.setText(TextUtil.isEmpty(stationName) ? "充电详情" : stationName);
                                txvHeadLeftTitle.setTextColor(Color.WHITE);
                                isAlternatingCurrent = "AC".equals(info.getString("currentType"));
                                // A ViewStub can be inflated only once, so the AC or DC layout is
                                // chosen by the first live response and then kept.
                                if (viewHolder == null) {
                                    ViewStub viewStub = isAlternatingCurrent ? viewStubChargingDetailAlternatingCurrent : viewStubChargingDetailDirectCurrent;
                                    View inflate = viewStub.inflate();
                                    viewHolder = new ChargingViewHolder(inflate);
                                }
                                if (!isAlternatingCurrent) {
                                    viewHolder.pressText.setText(soc + "%");
                                }
                                //设置动画比例
                                viewHolder.ringView.setProgress(100, isAlternatingCurrent ? 100 : soc);

                                // The server gives minutes: chargeTimeLen 5 gives 5 × 60 × 1000 =
                                // 300000 ms.
                                chargeDurationMs = chargeTimeLen * 60 * 1000;
                                viewHolder.timeText.setText(DatetimeUtil.formatDuration(chargeDurationMs));
                                // totalCost 1234 gives "12.34", and chargeEnergy 15678 gives
                                // 15.678, rounded to "15.68".
                                totalCostText = String.valueOf(
                                        RealUtil.roundDouble(totalCost / 100d, 2, true));
                                chargedPowerText = String.valueOf(
                                        RealUtil.roundDouble(chargeEnergy / 1000d, 2, true));

                                txvChargingTotalCost.setText(getString(R.string.total_cost, totalCostText));
                                txvChargingChargedAmount.setText(getString(R.string.charged_amount, chargedPowerText));

                                txvChargingElectricCurrent.setText("电流：" + getString(R.string.electric_current_num, String.valueOf(currentA)));
                                txvChargingVoltage.setText("电压：" + getString(R.string.voltage_num, String.valueOf(uA)));
                                txvChargingPower.setText("功率：" + getString(R.string.power_num, String.valueOf(pA)));
                                //刷卡充电时显示订单编号
                                if (Charge_Const.lastStatus == 0) {
                                    txvChargingCardNo.setVisibility(View.GONE);
                                } else {
                                    txvChargingCardNo.setVisibility(View.VISIBLE);
                                    txvChargingCardNo.setText("订单编号：" + orderCode);
                                }
                                break;
                            case 6:
                            case 7:
                                showChargeFinished();
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 19:
                    // A stop answer is dropped once the charge is marked ended or while the bill
                    // dialog is open.
                    if (ended) {
                        return;
                    }
                    if (billDialog != null && billDialog.isDialogShowing()) {
                        return;
                    }
                    try {
                        boolean success = json.getBoolean("success");
                        if (!success) {
                            ToastUtil_Old.showLongToast(getContext(), json.getString("error"));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // finally also runs on the early return above, so the loading dialog
                        // always closes.
                        hideLoading();
                    }
                    // Nothing more is started here; the status poll that keeps running reports the
                    // end through status 6/7 or an empty order.
                    ToastUtil_Old.showShortToast(getContext(), "停充已成功，请稍候...");
                    break;
                case 21:
                    RPPayChargeAmountEntity entity = GsonHelper.getGson().fromJson(json.toString(),
                            RPPayChargeAmountEntity.class);
                    // Code 10000 means settlement succeeded; any other code is treated as not yet
                    // settled.
                    if (entity.getCode() == 10000) {
                        showErrorAndCancel("已结算");
                        btnEndCharge.setEnabled(false);
                        PayChargeAmountEntity record = entity.getRecord();
                        if (record != null) {
                            txvChargingTotalCost.setText(getString(R.string.total_cost,
                                    String.valueOf(RealUtil.roundDouble(record.getTotalAmount(),
                                            2, true))));
                            // The record gives the duration in seconds: 90 becomes 90000 ms.
                            viewHolder.timeText.setText(DatetimeUtil.formatDuration((long)(record.getChargDuration() * 1000)));
                            txvChargingChargedAmount.setText(getString(R.string.charged_amount,
                                    String.valueOf(RealUtil.roundDouble(record.getChargPower(), 2, true))));
                            showBill(record);
                            //停止轮询
                            cancelPendingRequests();
                        }
                    } else {
                        // The post-increment allows five resends 4 s apart. Counts 0 to 4 pass,
                        // and the sixth failed answer (count 5) resets the counter and shows the
                        // server message.
                        if (retryCount++ < 5) {
                            handler.sendEmptyMessageDelayed(21, 4000);
                        } else {
                            retryCount = 0;
                            hideLoading();
                            DialogFragmentHelper.showHint(getContext(), getFragmentManager(),
                                    isResumed(), entity.getMessage(), 7);
                        }
                    }
                    break;
            }
        }
    }

    private void showChargeFinished() {
        // The queued poll is removed before the in-flight requests are cancelled, so no new status
        // request is sent after the finished dialog.
        handler.removeMessages(18);
        cancelPendingRequests();
        hideLoading();
        // The dialog has one "back" button, and pressing it closes this screen.
        Dialog_Text_Middle_Red enddialog = new Dialog_Text_Middle_Red(this.activity, false);

        enddialog.setContent("", "充电已完成",  "");
        enddialog.hideNoButton();
        enddialog.setYesButton("返回", () -> {
            enddialog.dismiss();
            finishFragment();
        });
        enddialog.show();
    }

    /**
     * Only network requests tagged 18 and 19 are dropped; queued handler messages stay.
     */
    private void cancelPendingRequests() {
        VolleyUtils.getInstance(getContext()).cancelRequests(18);
        VolleyUtils.getInstance(getContext()).cancelRequests(19);
    }

    /**
     * Called from the dialog confirm listener, which gives the record whose charge record id is
     * passed on.
     */
    void dismissAndShowRecord(Dialog_Text_Middle_Red dialog, Bean_GunStatus.RecordBean record) {
        dialog.dismiss();
        showChargeOver(record.getChargRecord().getId());
    }

    private void showChargeOver(long recordId) {
        // With lastStatus 0 the charge-over screen is opened with the gun and charge numbers, the
        // ring progress and the record id, and the current activity is finished. Otherwise the
        // bill is fetched by record polling.
        if (Charge_Const.lastStatus == 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("vxcbv57", !isAlternatingCurrent);
            bundle.putBoolean("vxc7H67", true);
            bundle.putInt("vxcb567", viewHolder.ringView.getProgressCount());
            bundle.putString("vxcbvvcd67", gunNo);
            bundle.putString("vxcbooocd67", chargeNo);
            bundle.putLong("vxcbvx37", recordId);
            openActivityWithName(WXPayEntryActivity.class, Fragment_Charge_Over.class.getName(), bundle);
            activity.finish();
        } else {
            startRecordPolling();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 408:
                // No data, for example when selection was left without a result, starts no
                // settlement.
                if (data == null) {
                    break;
                }
                // Reset so that the onResume after returning from selection does not restart
                // status polling while settlement runs.
                resumedOnce = false;
                showLoading("获取信息");
                couponId = data.getIntExtra("couponId", 0);
                useCoupon = data.getBooleanExtra("isUse", false);
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
                // Settlement then runs 3 s later with the chosen coupon id and use flag.
                handler.sendEmptyMessageDelayed(21, 3000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // With "isOver" a status poll error triggers the stop request once an order id is known;
        // before that, the poll goes on. A failed stop is shown, not sent again.
        if (getArguments().getBoolean("isOver") && orderId != null && (Integer) tag == 18) {
            ended = true;
            handler.sendEmptyMessage(19);
            return;
        }
        switch ((Integer) tag) {
            // A status error (18), or an error for any tag not listed, is ignored, so polling just
            // continues.
            default:
            case 18:
                break;
            case 19:
            case 20:
                showErrorAndCancel("结束充电失败");
                break;
            case 21:
                showErrorAndCancel("充电结算未完成");
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 18:
                    requestChargeStatus();
                    // Polling reschedules itself; onPause, showChargeFinished and onDestroyView
                    // stop the loop by removing message 18.
                    sendEmptyMessageDelayed(18, slowPolling ? 20000 : 3000);
                    break;
                case 19:
                    // No stop request while the bill dialog is shown.
                    if (billDialog != null && billDialog.isDialogShowing()) {
                        return;
                    }
                    showLoading("取消充电中...");
                    requestStopCharge();
                    break;
                case 21:
                    showLoading("费用结算中...");
                    requestSettlement();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes restart the poll that onPause removed, but only when a charge number was
        // given.
        if (TextUtil.isNotEmpty(chargeNo) && resumedOnce) {
            handler.sendEmptyMessage(18);
        }
        resumedOnce = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only the queued poll is stopped here; a request already sent still answers into
        // onResponse.
        handler.removeMessages(18);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxTimerUtil.cancel(timerDisposable);
        RxTimerUtil.cancel(recordDisposable);
        // Pending messages 18 and 21 are removed here, and the timers are stopped.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);

        handler.removeMessages(18);
        handler.removeMessages(21);

        VolleyUtils.getInstance(getContext()).cancelRequests(18);
        unbinder.unbind();
    }

    /**
     * Reads isAlternatingCurrent when it is built, so that field must be set first. Only the DC
     * layout gets the rotating image and the percentage text; for AC, pressText stays null and is
     * only used when the layout is DC.
     */
    private class ChargingViewHolder {

        private TextView timeText;
        private ImageView rotateImage;
        private TextView pressText;
        private ChargingRingView ringView;

        public ChargingViewHolder(View v) {
            timeText = v.findViewById(R.id.txv_charging_time_long);
            if (!isAlternatingCurrent) {
                rotateImage = v.findViewById(R.id.imv_charging_ring_rotate);
                pressText = v.findViewById(R.id.txv_charging_ring_press);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_charging);
                LinearInterpolator linearInterpolator = new LinearInterpolator();  //LinearInterpolator为线性渐变器，即动效过程线性变化。
                animation.setInterpolator(linearInterpolator);
                if (rotateImage != null) {
                    rotateImage.startAnimation(animation);
                }
            }
            ringView = v.findViewById(R.id.imv_charging_ring);
            // Starts the ring at full for AC and at 0 for DC, until the first soc arrives.
            ringView.setProgress(100, isAlternatingCurrent ? 100 : 0);
        }
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_end_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            // Stopping needs a confirmation; the yes button queues message 19, which shows loading
            // and sends the stop request.
            case R.id.btn_end_charge:
                String sure = ((Button) view).getText().toString();
                final Dialog_Text_Middle_Red sureDialog = new Dialog_Text_Middle_Red(activity, true );
                //是否确认停止充电
                sureDialog.setContent("是否确认停止当前充电?", Charge_Const.lastStatus == 1 ? "(当前卡号" + cardNo + ")" : "", "");
                sureDialog.setYesButton("确定", () -> {
                    sureDialog.dismiss();
                    handler.sendEmptyMessage(19);
                });
                sureDialog.setNoButton("取消", () -> {
                    sureDialog.dismiss();
                });
                sureDialog.show();
                break;

            case R.id.txv_head_left_title:
            case R.id.imv_head_left:
                finishFragment();
                break;
        }
    }

    private int queryCount = 0;

    private void showBill(PayChargeAmountEntity bill) {
        // With a fixed payment type the bill is not shown here: a text summary is built and passed
        // to the partner payment screen, and this screen closes.
        if (PayTypeHelper.isEnabled() && PayTypeHelper.isFixedPaymentType()) {
            String c_power = getString(R.string.charge_power,
                    RealUtil.formatWithUnit(bill.getChargPower(), 2, true, ""));
            String c_time = getString(R.string.time_long, DatetimeUtil.formatLocalTime(bill.getChargDuration()));
            String c_money = getString(R.string.money, String.valueOf(bill.getTotalAmount()));
            String c_end_at;
            // If formatting with the raw end time throws, the end time is passed again as a
            // string.
            try {
                c_end_at = getString(R.string.end_charge_date, bill.getChargEndTime());
            } catch (Exception e) {
                e.printStackTrace();
                c_end_at = getString(R.string.end_charge_date, bill.getChargEndTime() + "");
            }
            // The summary puts duration, energy, end time and amount on four lines, in that order.
            String attr3 = c_time + "\n" + c_power + "\n" + c_end_at + "\n" + c_money;
            Bundle bundle = new Bundle();
            bundle.putString("attr1", chargeNo);
            bundle.putString("attr2",  bill.getId() + "");
            bundle.putString("attr3", attr3);
            openActivityWithName(WXPayEntryActivity.class, PayToPartnersFragment.class.getName(),
                    bundle);
            finishFragment();
            return;
        }

        hideLoading();
        //显示账单
        if (billDialog == null) {
            billDialog = ChargeBillDialogFragment.newInstance(getContext());
        }
        if (billDialog != null) {
            billDialog.setChargeBill(bill);
            billDialog.show(getFragmentManager(), ChargeBillDialogFragment.class.getName());
        }
    }

    /**
     * The body map is empty; the order is picked out only by the URL, built from endpoint 18 and
     * the stored string.
     */
    private void requestChargeStatus() {
        String url = String.format(WJHttpUrlHelper.buildUrl(18),
                HttpJSonHelper.getStoredString(getContext()));
        Map<String, String> map = new HashMap<>();
        VolleyUtils.getInstance(getContext()).postStringRequest(18, url, map, this);
    }

    private void requestSettlement() {
        String json = HttpJSonHelper.buildPayChargeAmountJson(getContext(), chargeNo, useCoupon, couponId, gunNo);
        // The request is tagged with this fragment as well as 21, so cancelRequests(this) in
        // onDestroyView also drops it.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 21, json, this);
    }


    /**
     * The order id must have come from a status response before this is called.
     */
    private void requestStopCharge() {
        String url = String.format(WJHttpUrlHelper.buildUrl(19),
                HttpJSonHelper.getStoredString(getContext()));

        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId.toString());
        VolleyUtils.getInstance(getContext()).postStringRequest(19, url,
                map, this);
    }

    /**
     * Hides the loading dialog and shows msg as a long toast; no request or message is stopped
     * here.
     */
    private void showErrorAndCancel(String msg) {
        hideLoading();
        ToastUtil_Old.showLongToast(getContext(), msg);
    }

    /**
     * 启动充电记录查询
     */
    public void startRecordPolling() {

        loadingDialog.show(activity, "获取账单信息");
        loadingDialog.setCancelable(false);
        // Queries every 4 s behind a loading dialog that cannot be cancelled, until a record
        // arrives or the give-up tick is reached.
        recordDisposable = RxTimerUtil.interval(4000, (num) -> handleRecordResult(num));


    }

    private void handleRecordResult(long num) {
        // When the tick value reaches 7, polling gives up: the timer is cancelled and the screen
        // closes.
        if (num == 7) {
            ToastUtil_Old.showShortToast(activity, "获取记录失败");
            loadingDialog.dismiss();
            RxTimerUtil.cancel(recordDisposable);
            finishFragment();
            return;
        }
        // The record is queried by charge and gun number with a 0 id.
        String pjson = HttpJSonHelper.buildChargeRecordQueryJson(getActivity(), chargeNo, gunNo, 0L);

        HttpUtil.sendRequest(this, false,
                false, HttpUrlHelper.getApiUrl(80),
                pjson, Bean_Charge_End_Result.class, new callBackListener() {

                    @Override
                    protected void onState10000(int what, com.yanzhenjie.nohttp.rest.Response response, Object o) {
                        Bean_Charge_End_Result chargeDetailsEntity = (Bean_Charge_End_Result) o;
                        // An empty record leaves the timer running, so the next tick asks again.
                        if (chargeDetailsEntity.getRecord() == null) {


                            return;
                        }
                        // The timer is stopped before the second request so that a later tick
                        // cannot start another bill lookup.
                        RxTimerUtil.cancel(recordDisposable);
                        loadingDialog.dismiss();
                        // The coupon flag is couponId > 0, and the card number goes with it.
                        String pjson = HttpJSonHelper.buildCardCouponJson(getContext(), couponId > 0, couponId, cardNo);

                        HttpUtil.sendRequest(ChargingDetailsFragment.this, false,
                                true, HttpUrlHelper.getApiUrl(65),
                                pjson, Bean_Company_Over.class, new callBackListener() {


                                    @Override
                                    protected void onState10000(int what, com.yanzhenjie.nohttp.rest.Response response, Object o) {
                                        Bean_Company_Over chargeDetailsEntity = (Bean_Company_Over) o;

                                        if (chargeDetailsEntity.getRecord() == null) {
                                            ToastUtil.showShort("账单内容未正确返回");
                                            return;
                                        }

                                        // Builds the breakdown line, for example "(电费:10元+服务费:2元)"
                                        // from a charge amount of 10 and a service amount of 2.
                                        String s = "(电费:" + chargeDetailsEntity.getRecord().getChargAmount() + "元+服务费:" + chargeDetailsEntity.getRecord().getServiceAmount() + "元)";
                                        chargeOverShown = true;
                                        Dialog_Text_Charge_Over enddialog = new Dialog_Text_Charge_Over(activity, false);

                                        // The record duration is in seconds and is turned into ms
                                        // for formatting; energy is shown with "度".
                                        enddialog.setContent(chargeDetailsEntity.getRecord().getTotalAmount() + "元", s, DatetimeUtil.formatDuration((long) (chargeDetailsEntity.getRecord().getChargDuration() * 1000)), chargeDetailsEntity.getRecord().getChargPower() + "度");
                                        enddialog.show();
                                        // Closing the charge-over dialog, by any means, closes
                                        // this screen.
                                        enddialog.setOnDismissListener(dialog -> finishFragment());
                                    }
                                }
                        );
                    }

                    // A failed query does nothing, and the timer's next tick tries again.
                    @Override
                    protected void onDefeated(int what, Response response) {

                    }
                }
        );


    }
}
