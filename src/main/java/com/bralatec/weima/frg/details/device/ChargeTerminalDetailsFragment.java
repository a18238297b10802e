/*
 * Shows one charging gun's details and runs the start-charging sequence for it. Each resume posts
 * request 12 for the gun record, which fills the views and, for a logged-in user, asks for the
 * favorite state (33); tapping the favorite icon posts 34. Pressing charge first checks whether
 * the member is already charging on some device (queryChargeDeviceNo). prepareCharge then queries
 * unpaid records (43) or goes straight to a device check (18), which starts charging (16) and
 * polls the result (17) until ChargingDetailsFragment can be opened. Every Volley reply arrives in
 * onResponse keyed by its request id, and delayed retries are posted to the handler as messages 17
 * and 18, all sharing chargeNumber, gunNumber, appointNo, chargingStarted and the retry counters.
 * A coupon choice returned under request code 408, or an Rx_StartCharge bus event, re-enters the
 * flow through request 65 or prepareCharge.
 */
package com.bralatec.weima.frg.details.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import com.android.volley.VolleyError;
import com.blankj.ALog;
import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_Charge_List;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Over;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.dialog.DialogFragmentHelper;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.dialog.UnpaidBillDialogFragment;
import com.bralatec.weima.entity.BaseBean;
import com.bralatec.weima.entity.Bean_Chagre_Gun_Detail;
import com.bralatec.weima.entity.QueryUnpaidEntity;
import com.bralatec.weima.entity.response.RPQueryUnpaidEntity;
import com.bralatec.weima.entity.UnpaidRecordEntity;
import com.bralatec.weima.entity.UserInfoEntity;
import com.bralatec.weima.entity.response.ChargeDetailEntity;
import com.bralatec.weima.entity.response.ChargeDeviceNoEntity;
import com.bralatec.weima.entity.response.RPChargeDetailEntity;
import com.bralatec.weima.entity.response.RPChargeDeviceNoEntity;
import com.bralatec.weima.entity.response.RPStartChargeEntity;
import com.bralatec.weima.entity.response.RPTerminalIsCollectionEntity;
import com.bralatec.weima.entity.response.RPUserInfoEntity;
import com.bralatec.weima.entity.response.StartChargeEntity;
import com.bralatec.weima.entity.rxbus.Rx_StartCharge;
import com.bralatec.weima.frg.details.station.ChargeUnitPriceFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.user.PayToPartnersFragment;
import com.bralatec.weima.helper.DeviceStateHelper;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.PayTypeHelper;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

public class ChargeTerminalDetailsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.imv_head_right)
    ImageView imvHeadRight;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.txv_head_title)
    TextView txvHeadTitle;
    Unbinder unbinder;
    @BindView(R.id.txv_charge_terminal_no)
    TextView txvChargeTerminalNo;
    @BindView(R.id.txv_charge_terminal_state)
    TextView txvChargeTerminalState;
    @BindView(R.id.txv_charge_terminal_interface)
    TextView txvChargeTerminalInterface;
    @BindView(R.id.txv_charge_terminal_serial_number)
    TextView txvChargeTerminalSerialNumber;
    @BindView(R.id.txv_charge_terminal_balance)
    TextView TxvChargeTerminalBalance;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.txv_charge_electricity_fees)
    TextView txvChargeElectricityFees;
    @BindView(R.id.imv_head_right_two)
    ImageView imvHeadRightTwo;
    @BindView(R.id.txv_charge_electricity_fees2)
    TextView txvChargeElectricityFees2;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.txv_charge_terminal_power)
    TextView mTvPower;

    Bus bus = BusProvider.getBus();
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.txv_charge_terminal_type)
    TextView txvChargeTerminalType;

    /**
     * Taken from the unpaid record in the request 43 reply and passed on when the unpaid bill is
     * paid.
     */
    private String pileNo;

    /**
     * Read from the "isDecrypt" argument and forwarded unchanged in the gun detail request.
     */
    private boolean decrypt = false;
    /**
     * Parsed from the "gun_number" string argument. If that argument is missing or not numeric,
     * the exception is caught and the value stays 0.
     */
    int gunNumber;
    /**
     * Counts start-result replies with exec result -1. The post-increment test "< 13" allows 13
     * polls, passing at counts 0 to 12. On the 14th reply the count is 13, the test fails and the
     * give-up branch resets it to 0.
     */
    private int startRetryCount = 0;
    /**
     * Pile number from the gun detail reply. prepareCharge does nothing while it is null or empty,
     * so charging cannot start before request 12 succeeds.
     */
    String chargeNumber;
    String deviceNumber;
    /**
     * Shared by both 6-second detail re-poll paths in the request 18 handling. Allows 11 re-polls
     * before giving up and resetting.
     */
    private int detailRetryCount = 0;
    /**
     * Message 17 re-sends the start-result query using the data bundle built in the 16/17 reply
     * handling; message 18 re-runs the device detail query. onDestroyView clears all pending
     * messages, so no delayed poll outlives the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    requestChargeStatus(msg);
                    break;
                case 18:
                    queryChargeDetail();
                    break;
            }
        }
    };
    /**
     * Used as "attr3" for partner payment when buildChargeSummary has not replaced it.
     */
    private String chargeSummary = "时间格式转换错误";
    /**
     * Set once the server reports exec result 0. While true, a detail reply with status 0 is
     * polled again instead of sending a second start request. It is reset to false before each
     * fresh prepareCharge from the event or the device-number check.
     */
    boolean chargingStarted = false;
    /**
     * Sent with the start, start-result and coupon requests and compared against the detail
     * reply's appoint number. The Rx_StartCharge event can replace it.
     */
    String appointNo = "@ALL";
    /**
     * Stays -1 until the gun detail loads, so the charge button does nothing before then; only 0
     * and 1 allow charging.
     */
    private int gunShowStatus = -1;
    private String gunNo;
    private Long stationId;
    /**
     * Gun record id from the detail reply. The favorite query and toggle both need it, and
     * toggleCollection skips the request while it is null.
     */
    private Long recordId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_terminal_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText(R.string.charge_terminal_details);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "0" default applies only when the key is absent.
            deviceNumber = bundle.getString("device_number", "0");
            decrypt = bundle.getBoolean("isDecrypt", false);
            try {
                gunNumber = Integer.valueOf(bundle.getString("gun_number"));
            } catch (Exception e) {
                ALog.b("枪编号转换成int失败");
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(deviceNumber)) deviceNumber = "";
        }
        // Registered so that onEvent receives Rx_StartCharge; onDestroyView unregisters it.
        bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // deviceNumber is null only when the fragment had no arguments. Reloading on every resume
        // refreshes the gun state after returning from the charging, payment or login screens.
        if (deviceNumber != null) {
            String pileDeviceJson = HttpJSonHelper.buildPileDeviceJson(deviceNumber, gunNumber + "", decrypt);
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                    12,
                    pileDeviceJson,
                    this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        // Pending handler messages and Volley requests tagged with this fragment are dropped
        // before unbinding, because their callbacks write to the bound views.
        handler.removeCallbacksAndMessages(null);
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    @Override
    public void onResponse(Object requestId, JSONObject response) {
        super.onResponse(requestId, response);
        if (null == response) {
            return;
        }
        // The request id chosen when posting selects which reply type is parsed. Ids not listed
        // here are ignored after the base class handles them.
        switch ((int) requestId) {
            case 12:
                Bean_Chagre_Gun_Detail bean_chagre_gun_detail = JsonMananger.fromJson(response.toString(), Bean_Chagre_Gun_Detail.class);
                if (bean_chagre_gun_detail != null) {
                    // 10000 is the only code treated as success; any other code shows the server
                    // message.
                    if (bean_chagre_gun_detail.getCode() == 10000) {
                        Bean_Chagre_Gun_Detail.RecordBean record = bean_chagre_gun_detail.getRecord();
                        if (record != null) {
                            chargeNumber = record.getNumber();

                            // The gun port, state text and colour, interface, type, prices and
                            // power are copied straight into the views. Power gets a "KW" suffix,
                            // so 7 becomes "7KW".
                            txvChargeTerminalNo.setText(record.getChargGun().getGunPort());
                            txvChargeTerminalState.setText(record.getShowStatusText());
                            txvChargeTerminalState.setTextColor(DeviceStateHelper.getStateColor(getContext(), record.getShowStatus()));
                            txvChargeTerminalInterface.setText(TextUtils.isEmpty(record.getStandardTypeText()) ? "暂未返回" : record.getStandardTypeText());
                            txvChargeTerminalType.setText(record.getChargPileInterfText());
                            txvChargeElectricityFees.setText(TextUtils.isEmpty(record.getCurrentPrice()) ? "暂未返回" : record.getCurrentPrice());
                            txvChargeElectricityFees2.setText(record.getPriceStr());
                            mTvPower.setText(record.getChargGun().getPower() + "KW");

                            String number = record.getNumber();
                            txvChargeTerminalSerialNumber.setText(number);
                            gunShowStatus = record.getShowStatus();
                            // Statuses other than 0 and 1 grey out the button; onClick tests the
                            // same two values before acting.
                            if (gunShowStatus != 0 && gunShowStatus != 1)
                                btnCharge.setBackgroundResource(R.drawable.shape_record_gray_radius5);

                            recordId = record.getId();
                            stationId = record.getChargStationId();

                            // The favorite state is queried only for a logged-in user, and its
                            // reply lands in the 33/34 branch.
                            if (BooleanUtil.isLogin(getContext())) {
                                String terminalCollectionStatusJson = HttpJSonHelper.buildTerminalCollectionStatusJson(getContext(), recordId);
                                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                                        33,
                                        terminalCollectionStatusJson,
                                        this);
                            }
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), bean_chagre_gun_detail.getMessage());
                    }
                }
                break;
            case 18:
                RPChargeDetailEntity rpChargeDetailEntity = GsonHelper.getGson().fromJson(response.toString(), RPChargeDetailEntity.class);
                if (rpChargeDetailEntity != null) {
                    if (rpChargeDetailEntity.getCode() == 10000) {
                        ChargeDetailEntity detailEntity = rpChargeDetailEntity.getRecord();
                        if (detailEntity != null) {
                            long memberId = HttpJSonHelper.getMemberId(getContext());
                            int showStatus = detailEntity.getShowStatus();

                            // A member id of 0 or below never counts as the same user, so such a
                            // session always falls to the occupied or restart branches.
                            boolean sameUser = memberId > 0 && detailEntity.getUserId() == memberId;
                            if (showStatus == 1) {
                                // Status 1 is treated as the user's own charge when the user id
                                // matches and either Charge_Const.lastStatus is 0 or the appoint
                                // number matches appointNo. Otherwise the device is reported as
                                // occupied.
                                if (sameUser && (Charge_Const.lastStatus == 0 || appointNo.equals(detailEntity.getAppointNo()))) {
                                    detailRetryCount = 0;
                                    showToastAndReset("您正在当前设备充电");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chargNo", chargeNumber);
                                    bundle.putString("gunNo", gunNumber + "");
                                    openActivityWithName(PersonalCenterActivity.class,
                                            ChargingDetailsFragment.class.getName(),
                                            bundle);

                                    // Outstanding requests are cancelled so that no late reply
                                    // acts on this screen after it hands over to
                                    // ChargingDetailsFragment.
                                    VolleyUtils.getInstance(getContext()).cancelRequests(this);
                                } else {
                                    showToastAndReset("充电设备已被占用");
                                }
                            } else if (showStatus == 0) {
                                // Once a start was accepted, status 0 means the gun has not caught
                                // up yet, so the detail is re-queried every 6 seconds. Eleven
                                // re-polls allow about 66 seconds before giving up.
                                if (chargingStarted) {
                                    if (detailRetryCount++ < 11) {
                                        handler.sendEmptyMessageDelayed(18,
                                                6000);
                                    } else {
                                        detailRetryCount = 0;
                                        showToastAndReset("服务器未返回充电枪状态");
                                        hideLoading();
                                    }
                                    return;
                                }
                                // Status 0 before any start means the gun is free, so a start
                                // request is sent.
                                startCharging();
                            } else if (showStatus == 3 || showStatus == 4) {
                                if (sameUser) {
                                    showToastAndReset("启动电桩失败");
                                } else {
                                    VolleyUtils.getInstance(getContext()).cancelRequests(this);
                                    startCharging();
                                }
                            } else {
                                // Any other status is reported using the text DeviceStateHelper
                                // gives for it.
                                showToastAndReset("充电设备" + DeviceStateHelper.getStateText(detailEntity
                                        .getShowStatus()));
                            }
                        } else {
                            // A success reply without a record is retried on the same 6-second
                            // schedule and uses the same counter as the status 0 path.
                            if (detailRetryCount++ < 11) {
                                handler.sendEmptyMessageDelayed(18, 6000);
                            } else {
                                detailRetryCount = 0;
                                showToastAndReset("服务器未返回充电枪状态");
                                hideLoading();
                            }
                        }
                    } else {
                        showToastAndReset(rpChargeDetailEntity.getMessage());
                        hideLoading();
                    }
                }
                break;
            case 16:
            case 17:
                RPStartChargeEntity startChargeEntity = GsonHelper.getGson()
                        .fromJson(response.toString(), RPStartChargeEntity.class);
                if (startChargeEntity != null) {
                    if (startChargeEntity.getCode() == 10000) {
                        StartChargeEntity startChargeRecord = startChargeEntity.getRecord();
                        if (startChargeRecord != null) {
                            // Exec result 0 is the only outcome that marks charging as started and
                            // opens the charging screen.
                            if (startChargeRecord.getExecResult() == 0) {
                                chargingStarted = true;

                                Bundle bundle = new Bundle();
                                bundle.putString("chargNo", chargeNumber);
                                bundle.putString("gunNo", gunNumber + "");
                                openActivityWithName(PersonalCenterActivity.class,
                                        ChargingDetailsFragment.class.getName(),
                                        bundle);
                                hideLoading();
                            } else if (startChargeRecord.getExecResult() == -1 && startRetryCount++ < 13) {
                                VolleyUtils.getInstance(getContext()).cancelRequests(this);
                                Message message = Message.obtain();
                                message.what = 17;
                                Bundle bundle = new Bundle();
                                bundle.putInt("execresult", startChargeRecord.getExecResult());
                                bundle.putLong("id", startChargeRecord.getId());
                                bundle.putString("chargeNo", startChargeRecord.getChargNo());
                                bundle.putString("gunNo", gunNumber + "");
                                message.setData(bundle);
                                handler.sendMessageDelayed(message, 5000);
                            } else {
                                startRetryCount = 0;
                                showToastAndReset(TextUtils.isEmpty(startChargeRecord.getExecResultText())
                                        ? "开启失败,请拔枪后重试" : startChargeRecord.getExecResultText());
                                hideLoading();
                            }
                        }
                    } else {
                        // Failure messages containing "账户" show a balance dialog instead of a
                        // toast. The highlighted amount is "20" when Charge_Const.lastStatus is 0
                        // and "0" otherwise.
                        if (startChargeEntity.getMessage().contains("账户")) {
                            SpannableStringBuilder builder;
                            if (Charge_Const.lastStatus == 0) {
                                builder = TextUtil.highlight(getString(R.string.balance_is_no_money,
                                        "20"),
                                        "20", ObsoleteReplaceUntil.getColorCompat(getContext(), R.color.color_e04e4b));
                            } else {
                                builder = TextUtil.highlight(getString(R.string.balance_is_no_money_company,
                                        "0"),
                                        "0", ObsoleteReplaceUntil.getColorCompat(getContext(), R.color.color_e04e4b));
                            }
                            DialogFragmentHelper.showHint(getContext(), getFragmentManager(), isResumed(), builder, 0);
                            hideLoading();
                            return;
                        }
                        showToastAndReset(startChargeEntity.getMessage());
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
                break;
            case 5:
                RPUserInfoEntity userInfoEntity = GsonHelper.getGson().fromJson(response.toString(), RPUserInfoEntity.class);
                if (userInfoEntity != null && userInfoEntity.getCode() == 10000) {
                    UserInfoEntity record = userInfoEntity.getRecord();
                    if (record != null) {
                        // The balance is formatted with 2 decimals and the "元" unit.
                        TxvChargeTerminalBalance.setText(RealUtil.formatWithUnit(record.getBalance().doubleValue(),
                                2, true, "元"));
                    }
                }
                break;
            case 43: {
                RPQueryUnpaidEntity bean_charge_before = JsonMananger.fromJson(response.toString(), RPQueryUnpaidEntity.class);
                // An unparseable reply ends the flow and clears the loading indicator.
                if (bean_charge_before == null) {
                    hideLoading();
                    return;
                }
                QueryUnpaidEntity record = bean_charge_before.getRecord();
                if (bean_charge_before != null && bean_charge_before.getCode() == 10000) {
                    if (record == null) return;
                    if (record.getChargPileSysConf() != null) {
                        // The deposit flag is copied into the system config before PayTypeHelper
                        // stores it, so that later PayTypeHelper checks see it.
                        record.getChargPileSysConf().setDeposit(record.isNeedDeposit());
                        PayTypeHelper.setRecord(record.getChargPileSysConf());
                        ALog.a("是不是合作商 " + (record.getChargPileSysConf().getPaymentType() == 2));
                    }
                    hideLoading();

                    TxvChargeTerminalBalance.setText(RealUtil.formatWithUnit(record.getMemberAccout(), 2, true, "元"));

                    // A required deposit stops the flow and shows a hint dialog with action 8 and
                    // the amount PayTypeHelper reports.
                    if (record.isNeedDeposit()) {
                        if (!PayTypeHelper.isEnabled()) {
                            ToastUtil_Old.showShortToast(getContext(), "平台信息发生了变化,请重启app");
                            return;
                        }
                        String depositHint = "需要交付押金才能进行充电," +
                                "金额：" + PayTypeHelper.getDepositMoney() + "元";
                        DialogFragmentHelper.showHint(getActivity(),
                                getActivity().getSupportFragmentManager(),
                                isResumed(),
                                depositHint,
                                8);

                        return;
                    }

                    UnpaidRecordEntity unpaidEntity = record.getChargRecord();
                    // With no unpaid record, payment type 1 combined with arrears shows the
                    // balance dialog and stops. Any other case moves on to the device check
                    // through message 18.
                    if (unpaidEntity == null) {
                        if (record.getChargPileSysConf() != null && record.getChargPileSysConf().getPaymentType() == 1 &&
                                record.getArrears()) {
                            String money = RealUtil.formatWithUnit(record.getMemberAccout(),
                                    2,
                                    true,
                                    "");
                            SpannableStringBuilder builder =
                                    TextUtil.highlight(getString(R.string.balance_is_not_enough_hint, money),
                                            money, ObsoleteReplaceUntil.getColorCompat(getContext(), R.color.color_e04e4b));
                            DialogFragmentHelper.showHint(getContext(), getFragmentManager(), isResumed(), builder, 0);
                            hideLoading();
                            return;
                        }
                        showLoading("设备检测...");
                        handler.sendEmptyMessage(18);
                    } else {
                        // These ids are stored for unpaidBillListener, which builds its payment
                        // arguments from them.
                        chargeRecordId = unpaidEntity.getId();
                        gunNo = unpaidEntity.getChargGunNo();
                        pileNo = unpaidEntity.getChargPileNo();

                        // The text summary is built only for the fixed payment type, which is the
                        // case that passes it as "attr3".
                        if (PayTypeHelper.isFixedPaymentType()) {
                            buildChargeSummary(unpaidEntity);
                        }
                        showUnpaidBill(unpaidEntity);
                    }
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), bean_charge_before.getMessage());
                    hideLoading();
                }
            }
            break;
            case 33:
            case 34: {
                RPTerminalIsCollectionEntity terminalIsCollectionEntity = GsonHelper.getGson()
                        .fromJson(response.toString(), RPTerminalIsCollectionEntity.class);
                if (terminalIsCollectionEntity != null) {
                    if (terminalIsCollectionEntity.getCode() == 10000) {
                        Boolean record = terminalIsCollectionEntity.getRecord();
                        // A null record is shown as not favorite. The icon's selected state is
                        // what onClick inverts for the next toggle.
                        imvHeadRight.setSelected(record == null ? false : record);
                        // Only an explicit toggle (34) toasts the outcome; the silent query on
                        // load (33) just sets the icon.
                        if ((int) requestId == 34)
                            ToastUtil_Old.showDefaultToast(getContext(), Boolean.TRUE.equals(record) ? "收藏成功" : "收藏已取消");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), terminalIsCollectionEntity.getMessage());
                    }
                }
            }
            break;
            case 65:
                BaseBean payBean = JsonMananger.fromJson(response.toString(), BaseBean.class);
                if (payBean == null) {
                    ToastUtil_Old.showShortToast(activity, "服务器返回异常!");
                    return;
                }

                // Once the coupon/payment request succeeds, prepareCharge runs again and repeats
                // the unpaid query before any start.
                if (payBean.getCode() == 10000) {
                    prepareCharge();
                } else {
                    ToastUtil_Old.showShortToast(activity, payBean.getMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * Builds a four-line summary in this order: duration, power, end time, total amount. Power is
     * formatted with 2 decimals and inserted into the R.string.charge_power text.
     */
    private void buildChargeSummary(UnpaidRecordEntity record) {
        String power = RealUtil.formatWithUnit(record.getChargPower(),
                2,
                true,
                "");
        power = getString(R.string.charge_power, power);

        String chargeTime = getString(R.string.time_long, record.getChargDurationStr());

        String money = getString(R.string.money, String.valueOf(record.getTotalAmount()));

        String endDate;
        try {
            // If formatting the end time throws, the raw millisecond value is inserted instead, so
            // the summary is always built.
            endDate = DatetimeUtil.formatMillis(record.getChargEndTime(), 2);
            endDate = getString(R.string.end_charge_date, endDate);
        } catch (Exception e) {
            e.printStackTrace();
            endDate = getString(R.string.end_charge_date, "" + record.getChargEndTime());
        }
        chargeSummary = chargeTime + "\n" +
                power + "\n" +
                endDate + "\n" +
                money;
    }

    @Override
    public void onError(Object requestId, VolleyError error) {
        super.onError(requestId, error);
        // Only the charging-flow requests clear the loading indicator here; errors for 12, 33, 34
        // and 65 are left to the base class.
        switch ((int) requestId) {
            case 16:
            case 17:
            case 18:
            case 43:
                hideLoading();
                break;
        }
    }

    private void showToastAndReset(String msg) {
        hideLoading();
        ToastUtil_Old.showDefaultToast(getContext(), msg);
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.ll_to_dian_danjia,
            R.id.btn_charge, R.id.imv_head_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                finishFragment();
                break;
            case R.id.btn_charge:
                // Charging needs status 0 or 1. When Charge_Const.lastStatus is 1, the charge list
                // opens with the "DCXZASCA" flag instead of running the device-number check.
                if (gunShowStatus == 0 || gunShowStatus == 1) {
                    if (Charge_Const.lastStatus == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("DCXZASCA", true);
                        openPersonalCenter(Fragment_Charge_List.class, bundle);
                    } else
                        queryChargeDeviceNo();
                }
                break;
            case R.id.imv_head_right:
                // Toggling needs login; the request asks for the opposite of the icon's current
                // selected state.
                if (BooleanUtil.isLogin(getContext()))
                    toggleCollection(!view.isSelected());
                else
                    openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), null);
                break;
            case R.id.ll_to_dian_danjia:
                // stationId stays null until the gun detail loads, so the unit price screen cannot
                // open before then.
                if (stationId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("stationId", stationId);
                    bundle.putString("pilaNo", deviceNumber);
                    openActivityWithName(PersonalCenterActivity.class, ChargeUnitPriceFragment.class.getName(), bundle);
                }
                break;
        }
    }

    /**
     * Asks the server which pile and gun this member is charging on. That answer decides between
     * starting here, resuming here, or offering to go to the other device.
     */
    private void queryChargeDeviceNo() {
        String json = HttpJSonHelper.buildChargeDeviceNoJson(activity);
        HttpUtil.sendRequest(this,
                HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_device_1_0_getChargingPlieNumberByMemberId),
                json,
                RPChargeDeviceNoEntity.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int requestId, Response response, Object result) {
                        RPChargeDeviceNoEntity rpChargeDeviceNoEntity = (RPChargeDeviceNoEntity) result;
                        handleDeviceNo(requestId, response, rpChargeDeviceNoEntity);
                    }

                    protected void handleDeviceNo(int requestId, Response response, RPChargeDeviceNoEntity result) {
                        ChargeDeviceNoEntity deviceNoEntity = result.getRecord();
                        // No current charge on record. If the displayed state text is "使用中",
                        // someone else holds the gun; otherwise chargingStarted is cleared and the
                        // normal preparation runs.
                        if (deviceNoEntity == null ||
                                !TextUtil.isNotEmpty(deviceNoEntity.getPlieNumber()) ||
                                !TextUtil.isNotNull(deviceNoEntity.getGunNo())) {
                            if (txvChargeTerminalState.getText().toString().equals("使用中")) {
                                ToastUtil.showShort("该设备已被他人占用!");
                            } else {
                                chargingStarted = false;
                                prepareCharge();
                            }
                            return;
                        }

                        // A match on both pile number and gun number means the member is already
                        // charging on this gun, so the charging screen opens with this gun's
                        // numbers.
                        if (deviceNumber.equals(deviceNoEntity.getPlieNumber()) &&
                                gunNumber == deviceNoEntity.getGunNo()) {
                            showToastAndReset("您正在当前设备充电");
                            Bundle bundle = new Bundle();
                            bundle.putString("chargNo", chargeNumber);
                            bundle.putString("gunNo", gunNumber + "");
                            openActivityWithName(PersonalCenterActivity.class,
                                    ChargingDetailsFragment.class.getName(),
                                    bundle);
                            VolleyUtils.getInstance(getContext()).cancelRequests(this);
                        } else {
                            Dialog_Text dialog_text = new Dialog_Text(activity);
                            dialog_text.setTitleText("温馨提示");
                            dialog_text.setMessage("您已经在其他设备充电,是否前往?");
                            // The member is charging on a different device, so a dialog offers to
                            // open that device's charging screen.
                            dialog_text.setYesButton("前往", () -> {
                                goToOtherDevice(dialog_text, deviceNoEntity);
                            });
                            dialog_text.setNoButton("取消", () -> {
                                dismissDialog(dialog_text);
                            });
                            dialog_text.show();
                        }
                    }

                    void goToOtherDevice(Dialog_Text dialog_text, ChargeDeviceNoEntity deviceNoEntity) {
                        dialog_text.dismiss();
                        Bundle bundle = new Bundle();
                        // Unlike the same-gun case, the bundle carries the other device's pile
                        // number and gun number.
                        bundle.putString("chargNo", deviceNoEntity.getPlieNumber());
                        bundle.putString("gunNo", deviceNoEntity.getGunNo() + "");
                        openActivityWithName(PersonalCenterActivity.class,
                                ChargingDetailsFragment.class.getName(), bundle);
                        VolleyUtils.getInstance(getContext()).cancelRequests(this);
                    }

                    void dismissDialog(Dialog_Text dialog_text) {
                        dialog_text.dismiss();
                    }

                    @Override
                    protected void onDefeated(int requestId, Response response) {
                        // When the lookup reports failure, preparation runs as if the member had
                        // no charge in progress.
                        chargingStarted = false;
                        prepareCharge();
                    }
                }
        );
    }

    private void requestChargeStatus(Message msg) {
        Bundle bundle = msg.getData();
        // The defaults -1, 0 and "" apply only when the message bundle lacks these keys.
        int execResult = bundle.getInt("execresult", -1);
        long id = bundle.getLong("id", 0L);
        String chargeNo = bundle.getString("chargeNo", "");

        // The reply comes back as request 17 and is handled together with 16, so each scheduled
        // poll can schedule the next one.
        String startChargeResultJson = HttpJSonHelper.buildStartChargeResultJson(getContext(),
                execResult, chargeNo, id, gunNumber + "",appointNo);
        VolleyUtils.getInstance(getContext())
                .postJsonObjectRequest(this,
                        17,
                        startChargeResultJson,
                        this);
    }

    private void toggleCollection(boolean isCollection) {
        if (recordId != null) {
            // The desired state is sent as is, and the 34 reply sets the icon from the server's
            // answer rather than from this argument.
            String json = HttpJSonHelper.buildToCollectionJson(getContext(), recordId, isCollection);
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                    34,
                    json,
                    this);
        }
    }

    private void startCharging() {
        // Uses the current chargeNumber, gunNumber and appointNo. The reply is handled as request
        // 16.
        showLoading("开启充电...");
        String startChargeJson = HttpJSonHelper.buildStartChargeJson(getContext(), chargeNumber, gunNumber + "",
                appointNo);

        VolleyUtils.getInstance(getContext())
                .postJsonObjectRequest(this,
                        16,
                        startChargeJson,
                        10000,
                        this);
    }

    private void queryChargeDetail() {
        // Reached through handler message 18, either directly or as a delayed retry. The reply is
        // handled as request 18.
        String queryJson = HttpJSonHelper.buildChargeDetailJson(chargeNumber, gunNumber + "");
        VolleyUtils.getInstance(getContext())
                .postJsonObjectRequest(this,
                        18,
                        queryJson,
                        this);
    }

    private HintDialogFragment hintDialog;

    public void showUnpaidBill(UnpaidRecordEntity record) {
        // One dialog instance is kept. When it is already showing, the new record is set and a
        // refresh is scheduled instead of opening it a second time.
        if (unpaidBillDialog == null) {
            unpaidBillDialog = UnpaidBillDialogFragment.newInstance(getContext(), getFragmentManager());
        }

        // newInstance can still leave the field null, in which case nothing is shown.
        if (unpaidBillDialog != null) {
            unpaidBillDialog.setListener(unpaidBillListener);
            unpaidBillDialog.setRecord(record);
            if (!unpaidBillDialog.isDialogShowing()) {
                unpaidBillDialog.showDialog(getFragmentManager(),
                        UnpaidBillDialogFragment.class.getName(),
                        isResumed());
            } else {
                unpaidBillDialog.scheduleRefresh();
            }
        }
    }

    private Long chargeRecordId;
    int couponId;

    private UnpaidBillDialogFragment unpaidBillDialog;
    /**
     * On confirm, enabled fixed payment goes to partner payment with the charge number, record id
     * and summary. Any other case opens Fragment_Charge_Over with the gun, record and pile of the
     * unpaid charge.
     */
    public UnpaidBillDialogFragment.UnpaidBillDialogListener unpaidBillListener =
            new UnpaidBillDialogFragment.UnpaidBillDialogListener() {
                @Override
                public void onConfirm() {
                    if (PayTypeHelper.isEnabled() && PayTypeHelper.isFixedPaymentType()) {
                        Bundle arguments = new Bundle();
                        arguments.putString("attr1", chargeNumber);
                        arguments.putString("attr2", chargeRecordId + "");
                        arguments.putString("attr3", chargeSummary);
                        openActivityWithName(WXPayEntryActivity.class,
                                PayToPartnersFragment.class.getName(),
                                arguments);
                    } else {
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("vxc7H67", true);
                        arguments.putBoolean("vxcbv57", false);
                        arguments.putInt("vxcb567", 100);
                        arguments.putString("vxcbvvcd67", gunNo);
                        arguments.putString("vxcbvvcd67", gunNo);
                        // chargeRecordId is unboxed here. When the dialog is opened through
                        // showUnpaidBill, it was set from the unpaid record just before.
                        arguments.putLong("vxcbvx37", chargeRecordId);
                        arguments.putString("vxcbooocd67", pileNo + "");
                        openActivityWithName(WXPayEntryActivity.class, Fragment_Charge_Over.class.getName(), arguments);
                    }
                }
            };
    boolean useCoupon;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 408 is the request code used when the coupon picker opens. A missing extra falls back to
        // coupon id 0 and use false.
        if (requestCode == 408 && data != null) {
            couponId = data.getIntExtra("couponId", 0);
            useCoupon = data.getBooleanExtra("isUse", false);
            // The hint dialog is closed before payment starts, and the 65 reply then decides
            // whether charging preparation continues.
            if (hintDialog != null) hintDialog.dismiss();
            showLoading("正在支付");
            String couponJson = HttpJSonHelper.buildCardCouponJson(getContext(), useCoupon, couponId, appointNo);
            VolleyUtils.getInstance(getContext())
                    .postJsonObjectRequest(this,
                            65,
                            couponJson,
                            this);
        }
    }

    @Subscribe
    public void onEvent(Rx_StartCharge event) {
        // Replaced only by a non-empty card number from the event.
        if (!TextUtils.isEmpty(event.getCardNo())) appointNo = event.getCardNo();
        // The flag is cleared so that a status 0 detail reply leads to a fresh start request
        // instead of polling a start that was never sent.
        chargingStarted = false;
        prepareCharge();
    }

    final void prepareCharge() {
        // Without login, the quick login screen opens with "isOut" false and nothing is queried.
        if (BooleanUtil.isLogin(getContext())) {
            if (chargeNumber != null && !chargeNumber.equals("")) {
                showLoading("记录查询...");
                // When Charge_Const.lastStatus is 1, the unpaid-record query (43) is skipped and
                // the device check runs at once.
                if (Charge_Const.lastStatus == 1) {
                    showLoading("设备检测...");
                    handler.sendEmptyMessage(18);
                } else {
                    String unpaidJson = HttpJSonHelper.buildUnpaidQueryJson(getContext());
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                            43,
                            unpaidJson,
                            this);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOut", false);
            openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
        }
    }
}
