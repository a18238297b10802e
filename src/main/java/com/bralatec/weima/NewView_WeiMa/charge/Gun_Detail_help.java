/*
 * Drives a charge-gun detail fragment: it copies the fragment's arguments into its fields, fetches
 * the gun's details into its views, and starts a charge in two steps. The start is a claim request
 * followed by a start request; on success it opens the charging-details screen and finishes the
 * host activity. All state is shared through the held fragment, whose pileNo and gunIndex are set
 * by loadArguments and read by every request, so loadArguments has to run first. The stationName
 * set by requestGunDetail is what a successful start passes on as the charge number. release()
 * drops the fragment, and most methods and callbacks check isInvalid() first so late network
 * replies do nothing.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.ALog;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.base.BaseContext;
import com.bralatec.weima.dialog.UnpaidBillDialogFragment;
import com.bralatec.weima.entity.Bean_WJ_Charge_Gun_Detail;
import com.bralatec.weima.entity.Bean_WJ_Claim_Charge_Result;
import com.bralatec.weima.entity.Bean_WJ_Start_Charge_Result;
import com.bralatec.weima.entity.response.ChargeDeviceNoEntity;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.helper.DeviceStateHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

public class Gun_Detail_help<T> {
   
    private String gunNumber;
    private Long   chargeId;
    private String deviceNo;
    Fragment_Charge_Gun_Detail fragment;
    /**
     * Set only by release() and never reset, so a released helper stays inert and a new one is
     * needed for a new fragment.
     */
    boolean released = false;

    /**
     * Confirm handler for the unpaid-bill dialog: opens the charge-over screen inside the payment
     * activity with a bundle of device and gun data; chargeId is added only when non-null because
     * putLong takes a primitive and unboxing null would throw.
     */
    public UnpaidBillDialogFragment.UnpaidBillDialogListener unpaidBillListener = new UnpaidBillDialogFragment
            .UnpaidBillDialogListener() {


        @Override
        public void onConfirm() {
            if (isInvalid()) return;
            Bundle bundle = new Bundle();
            bundle.putBoolean("vxc7H67", true);
            bundle.putBoolean("vxcbv57", false);
            bundle.putInt("vxcb567", 100);
            bundle.putString("vxcbvvcd67", deviceNo);
            bundle.putString("vxcbvvcd67", deviceNo);
            if (chargeId != null) bundle.putLong("vxcbvx37", chargeId);
            bundle.putString("vxcbooocd67", gunNumber + "");
            fragment.openActivityWithName(WXPayEntryActivity.class, Fragment_Charge_Over.class.getName(), bundle);
        }
    };
    private int state = 0;

    public Gun_Detail_help(Fragment_Charge_Gun_Detail fragment) {
        this.fragment = fragment;
    }

    /**
     * Call when the fragment is torn down; from then on every method guarded by isInvalid()
     * returns at once.
     */
    public void release() {
        released = true;
        fragment = null;
    }

    /**
     * Network callbacks arrive after an unknown delay, so this is checked before touching the
     * fragment; it is true once released, after the reference is cleared, or while the fragment is
     * detached.
     */
    private boolean isInvalid() {
        return released || fragment == null || fragment.isDetached();
    }

    /**
     * Copies the pile number, the charging flag and the gun index from the fragment's arguments;
     * with no arguments nothing changes.
     */
    public void loadArguments() {
        if (isInvalid()) return;

        final Bundle bundle = fragment.getArguments();
        if (bundle == null) return;

        fragment.pileNo = bundle.getString("device_number", "0");
        fragment.charging = bundle.getBoolean("isDecrypt", false);

        // Integer.valueOf throws on a missing or non-numeric value such as "A1"; the failure is
        // only logged and gunIndex keeps whatever value it had.
        try {
            String sGunIndex = bundle.getString("gun_number");
            fragment.gunIndex = Integer.valueOf(sGunIndex);
        } catch (Exception e) {
            ALog.b("枪编号转换成int失败");
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(fragment.pileNo)) {
            fragment.pileNo = "";
        }
    }


    /**
     * Posts the pile serial and gun index, and on success fills the fragment's labels from the
     * returned detail.
     */
    public void requestGunDetail() {
        if (isInvalid() || fragment.pileNo == null) return;

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("sn", fragment.pileNo);
        requestParams.put("plugNum", fragment.gunIndex);

        String url = WJHttpUrlHelper.buildUrl(12);

        HttpUtil.sendRequest(fragment.getActivity(), false, true,
                url,
                requestParams,
                Bean_WJ_Charge_Gun_Detail.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object bean) {
                        handleGunDetail(what, response, (Bean_WJ_Charge_Gun_Detail) bean);

                    }

                    protected void handleGunDetail(int what, Response response, Bean_WJ_Charge_Gun_Detail bean) {
                        if (isInvalid()) return;

                        // A reply without a serial number means the pile is unknown; a toast is
                        // shown and no view is touched.
                        if (TextUtil.isEmpty(bean.getSn())) {
                            ToastUtil.showShort("未发现该充电桩信息");
                            return;
                        }

                        // The serial is stored as stationName, which requestStartCharge later
                        // hands to the details screen as the charge number.
                        fragment.stationName = bean.getSn();
                        // Null is kept as null instead of being converted, so a reply without a
                        // station id cannot throw here.
                        fragment.stationId = bean.getStationId() == null ? null : Long.valueOf(bean.getStationId());
                        fragment.txvChargeTerminalNo.setText(bean.getPlugNumText());

                        //状态显示
                        fragment.txvChargeTerminalState.setText(bean.getPlugRunStatusText());
                        // The colour depends on the status text and on whether lost equals 1, so a
                        // lost plug can be coloured differently from the same status text.
                        fragment.txvChargeTerminalState.setTextColor(
                                DeviceStateHelper.getStateColorByName(fragment.getContext(), bean
                                                .getPlugRunStatusText(),
                                        bean.getLost() == 1)
                        );

                        //接口
                        fragment.txvChargeTerminalInterface.setText(TextUtils.isEmpty
                                (bean.getCurrentTypeText()) ? "暂未返回" : bean.getCurrentTypeText());
                        //类型
                        fragment.txvChargeTerminalType.setText(bean.getChargerTypeText());
                        //功率
                        fragment.mTvPower.setText((bean.getPower() / 1000.0) + "kW");
                        //电费计算
                        fragment.txvChargeElectricityFees.setText(bean.getFeeModelText());
                        // Power arrives in watts and is shown in kilowatts, e.g. 7000 becomes
                        // "7.0kW".
                        String sn = bean.getSn();
                        //Charge Serial Number
                        fragment.txvChargeTerminalSerialNumber.setText(sn);

                        //充电类型，写死
                        fragment.chargeStatus = 1;

                        if (!(fragment.chargeStatus == 0 || fragment.chargeStatus == 1)) {
                            fragment.btnCharge.setBackgroundResource(R
                                    .drawable.shape_record_gray_radius5);

                        }
                    }
                });
    }


    /**
     * First start step: claims the plug on the pile and, only if the claim succeeds, goes on to
     * requestStartCharge.
     */
    public void requestClaimCharge() {
        if (isInvalid()) return;

        fragment.showLoading("请求充电");

        // The URL template is filled with the stored string and the pile number, in that order.
        String url = String.format(WJHttpUrlHelper.buildUrl(98),
                HttpJSonHelper
                        .getStoredString(BaseContext.getContext()), fragment.pileNo);

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("plugNum", fragment.gunIndex);
        HttpUtil.sendRequest(fragment.getActivity(), false, false, url, requestParams,
                Bean_WJ_Claim_Charge_Result.class, new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object bean) {
                        handleClaimResult(what, response, (Bean_WJ_Claim_Charge_Result) bean);
                    }

                    protected void handleClaimResult(int what, Response response, Bean_WJ_Claim_Charge_Result bean) {
                        if (isInvalid()) return;
                        // Loading is hidden before chaining because requestStartCharge shows its
                        // own loading indicator.
                        fragment.hideLoading();
                        if (Boolean.TRUE.equals(bean.getSuccess())) {
                            requestStartCharge();
                        } else {
                            ToastUtil_Old.showDefaultToast(BaseContext.getContext(), getErrorMessage
                                    (bean.getErrorCode(), bean.getError()));
                            // Error 1506 shows its mapped message and also opens the recharge
                            // screen.
                            if (bean.getErrorCode() == 1506) {
                                fragment.openActivityWithName(WXPayEntryActivity.class, Fragment_Recharge.class.getName(), null);
                            }
                        }

                    }

                    @Override
                    protected void onDefeated(int what, Response response) {
                        if (isInvalid()) return;
                        fragment.hideLoading();
                    }

                    @Override
                    public void onFailed(int what, Response response) {
                        // The base handling runs even when the helper is no longer valid; only the
                        // fragment access is skipped.
                        super.onFailed(what, response);
                        if (isInvalid()) return;
                        fragment.hideLoading();
                    }
                });


    }

    /**
     * Second start step: asks the server to start charging on this pile and gun; the URL template
     * is filled with the stored string only.
     */
    public void requestStartCharge() {
        if (isInvalid()) return;

        fragment.showLoading("请求充电");

        String url = String.format(WJHttpUrlHelper.buildUrl(16),
                HttpJSonHelper
                        .getStoredString(BaseContext.getContext()));

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("chargerSerialNum", fragment.pileNo);
        requestParams.put("plugNum", fragment.gunIndex);


        HttpUtil.sendRequest(fragment.getActivity(), false, false, url, requestParams,
                Bean_WJ_Start_Charge_Result.class, new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object bean) {
                        handleStartResult(what, response, (Bean_WJ_Start_Charge_Result) bean);
                    }

                    protected void handleStartResult(int what, Response response, Bean_WJ_Start_Charge_Result bean) {
                        if (isInvalid()) return;
                        // On success the loading indicator stays up until openChargingDetails
                        // hides it; on failure it is hidden right away.
                        if (Boolean.TRUE.equals(bean.getSuccess())) {
                            ToastUtil_Old.showDefaultToast(BaseContext.getContext(), "成功开始充电");
                            openChargingDetails(fragment.stationName, "" + fragment.gunIndex);
                        } else {
                            ToastUtil_Old.showDefaultToast(BaseContext.getContext(), getErrorMessage(bean.getErrorCode(), bean.getError()));
                            fragment.hideLoading();
                        }

                    }

                    @Override
                    protected void onDefeated(int what, Response response) {
                        if (isInvalid()) return;
                        fragment.hideLoading();
                    }

                    @Override
                    public void onFailed(int what, Response response) {
                        super.onFailed(what, response);
                        fragment.hideLoading();
                    }
                });


    }

    /**
     * Leaves this screen for the charging-details screen: it opens the new screen, cancels
     * requests tied to the fragment so none can call back, and then finishes the host activity.
     */
    private void openChargingDetails(String chargeNo, String gunNo) {
        if (isInvalid()) return;

        fragment.hideLoading();
        Bundle args = new Bundle();
        args.putString("chargNo", chargeNo);
        args.putString("gunNo", gunNo);
        fragment.openActivityWithName(PersonalCenterActivity.class, ChargingDetailsFragment.class.getName(), args);

        HttpUtil.cancelRequests(fragment);
        // getActivity() is read while the fragment is still attached; finishing comes last so the
        // new screen is already requested.
        AppManager.getInstance().finishActivity(fragment.getActivity());
    }



    /**
     * Used by the yes-button dialog listener; it takes the pile and gun from the given entity
     * rather than from the fragment's fields.
     */
    void confirmOpenDetails(Dialog_Text dlg, ChargeDeviceNoEntity entity) {
        dlg.dismiss();
        openChargingDetails(entity.getPlieNumber(), "" + entity.getGunNo());
    }

    /**
     * Static because closing the dialog needs no helper state; used by the no-button dialog
     * listener.
     */
    static void dismissDialog(Dialog_Text dlg) {
        dlg.dismiss();
    }


    /**
     * Replaces the server text only for codes 1505 and 1506; any other code returns errorMessage
     * unchanged, even if it is null.
     */
    private String getErrorMessage(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 1505:
                return "操作失败，请确认充电枪已正确插入";
            case 1506:
                return "可用余额不足，请充值";
            default:
                return errorMessage;
        }
    }
}
