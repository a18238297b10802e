/*
 * Binds a WeChat account to a phone number that has been checked by SMS code; the account is
 * identified by the unionid passed in the fragment arguments. Taps arrive in onClick, which
 * validates the input and posts Volley requests tagged with numeric codes. onResponse and onError
 * switch on the same codes, so one confirm tap runs as a chain: code check (6), then binding (46),
 * then the returned member id goes to aliasHelper, and the response to request 44 is handed back
 * to it. The TimeCount countdown on the get-code label starts when that label is tapped and is
 * cancelled when that request fails or the view is destroyed.
 */
package com.bralatec.weima.frg.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.ViewCountDownTimer;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.response.RPVerificationEntity;
import com.bralatec.weima.entity.response.RPWxLoginEntity;
import com.bralatec.weima.entity.response.WxLoginEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.umeng.AddExclusiveAliasHelper;
import com.bralatec.weima.util.EditBooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * 微信绑定手机界面
 */

public class BindingPhoneFragment extends BaseFragment implements View.OnClickListener {

    //<editor-fold desc="控件">
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.edt_phone_number_new)
    ClearEditText edtPhoneNumberNew;
    @BindView(R.id.edt_verification_code)
    ClearEditText edtVerificationCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.txv_binding_phone_verification_code)
    TextView txvBindingPhoneVerificationCode;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    //</editor-fold>

    Unbinder unbinder;
    /**
     * WeChat unionid read from the "unionid" argument, the key LoginFragment uses when it opens
     * this screen; it stays null when no arguments are given and is sent as is in the binding
     * request.
     */
    private String unionId;
    /**
     * Phone number captured and validated when confirm is tapped; case 6 reuses this value, so
     * editing the field after tapping does not change which number gets bound.
     */
    private String phoneNumber;
    /**
     * Countdown for the get-code label; created in onActivityCreated after the views are bound,
     * and set to null in onDestroyView so that later callbacks skip it.
     */
    private TimeCount timeCount;
    /**
     * Receives the member id after a successful binding and parses the response to request 44.
     */
    private AddExclusiveAliasHelper aliasHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binding_phone, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        init();
        txvHeadLeftTitle.setText(R.string.binding_phone_number);
        // 60000 ms in total with 1000 ms ticks, written to the get-code label, which is bound by
        // this point.
        timeCount = new TimeCount(60000, 1000, txvBindingPhoneVerificationCode);

        // Arguments are optional; without them unionId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            unionId = bundle.getString("unionid");
        }

        aliasHelper = AddExclusiveAliasHelper.create(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling and nulling the timer stops ticks from writing to a label that is about to be
        // unbound, and makes the null checks in onError and onResponse skip it.
        if (timeCount != null) {
            timeCount.cancelTimer();
            timeCount = null;
        }
        // Drops pending requests tagged with this fragment so no response arrives after the views
        // are gone; this runs before unbind, which nulls the view fields.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    @Override
    public void onError(Object requestCode, VolleyError error) {
        super.onError(requestCode, error);
        // Request codes are boxed ints; casting the Object tag to int unboxes it, so a tag that is
        // not an Integer would throw ClassCastException.
        switch ((int) requestCode) {
            // 获取验证码
            case 1:
                // A failed code request stops the countdown that onClick started before sending
                // it.
                if (timeCount != null) {
                    timeCount.cancel();
                }
                break;
            // 验证码登录
            case 6:
            // 微信注册
            case 46:
            // 设备别名
            case 44:
                // These steps run behind the loading dialog shown on confirm, so a failure
                // anywhere in the chain has to hide it.
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object requestCode, JSONObject response) {
        super.onResponse(requestCode, response);
        switch ((int) requestCode) {
            // 获取验证码
            case 1:
                RPVerificationEntity verifyEntity = GsonHelper.getGson().fromJson(response.toString(), RPVerificationEntity.class);
                if (verifyEntity != null) {
                    // 10000 is the success code checked in every case here; any other code shows
                    // the server's developer message and stops the countdown.
                    if (verifyEntity.getCode() == 10000) {
                        ToastUtil_Old.showDefaultToast(getContext(), "验证码已发送");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), verifyEntity.getDeveloperMesage());
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                    }
                }
                break;
            // 验证码登录
            case 6:
                BaseResponseEntity loginEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
                // Only a successful code check moves on to binding; the loading dialog stays up
                // across both requests.
                if (loginEntity != null && loginEntity.getCode() == 10000) {
                    String jsonAuth = HttpJSonHelper.buildBindWxJson(phoneNumber, unionId);
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                            46, jsonAuth, this);
                } else {
                    hideLoading();
                    // A null parse result shows a fixed empty-data message instead of a server
                    // message.
                    ToastUtil_Old.showDefaultToast(getContext(), loginEntity != null ?
                            loginEntity.getMessage() : "返回数据为空");
                }
                break;
            // 微信注册
            case 46:
                RPWxLoginEntity wxLoginEntity = GsonHelper.getGson().fromJson(response.toString(), RPWxLoginEntity.class);
                if (wxLoginEntity != null) {
                    if (wxLoginEntity.getCode() == 10000) {
                        WxLoginEntity loginWxEntity = wxLoginEntity.getRecord();
                        if (loginWxEntity != null) {
                            ToastUtil_Old.showDefaultToast(getContext(), "微信注册成功");
                            // On success the loading dialog is not hidden here; the flow continues
                            // through aliasHelper.
                            aliasHelper.onMemberId(loginWxEntity.getMemberId());
                        } else {
                            hideLoading();
                            ToastUtil_Old.showDefaultToast(getContext(), "返回数据为空");
                        }
                    } else {
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), wxLoginEntity.getMessage());
                    }
                } else {
                    hideLoading();
                    ToastUtil_Old.showDefaultToast(getContext(), "返回数据为空");
                }
                break;
            // 设备别名
            case 44:
                // The device alias response is parsed by aliasHelper itself.
                aliasHelper.handleModifyResult(response);
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.txv_head_left_title, R.id.imv_head_left, R.id.btn_confirm, R.id.txv_binding_phone_verification_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_head_left_title:
            case R.id.imv_head_left:
                goBack();
                break;
            // 确定
            case R.id.btn_confirm:
                // Stored in the field rather than a local because case 6 in onResponse needs it to
                // build the binding request.
                phoneNumber = edtPhoneNumberNew.getText().toString();
                if (!EditBooleanUtil.isPhoneNumber(phoneNumber)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                } else {
                    String code = edtVerificationCode.getText().toString();
                    if (TextUtil.isEmpty(code)) {
                        ToastUtil_Old.showDefaultToast(getContext(), "验证码不能为空");
                    } else {
                        showLoading("登录中...");
                        // The same value 9 is passed when the code is requested in the get-code
                        // branch, so the check and the request use the same code type.
                        String jsonModify = HttpJSonHelper.buildCheckVerificationJson(phoneNumber, code, 9);
                        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                                6, jsonModify, this);
                    }
                }
                break;
            case R.id.txv_binding_phone_verification_code:
                // 获取验证码
                String phone = edtPhoneNumberNew.getText().toString();
                // An invalid number returns before the countdown starts, so no request is sent and
                // the label stays as it was.
                if (!EditBooleanUtil.isPhoneNumber(phone)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    return;
                }
                // The countdown starts before any response arrives; onResponse and onError cancel
                // it if the request fails.
                timeCount.start();
                String jsonVerification = HttpJSonHelper.buildVerificationCodeJson(phone, 9);
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                        1, jsonVerification, this);
                break;
            default:
                break;
        }
    }

    private void init() {

    }

    //<editor-fold desc="计时器">
    private class TimeCount extends ViewCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval, view);
        }

        @Override
        public void onTick(long millisUntilFinished, View view) {
            // The cast holds because this timer is only constructed with
            // txvBindingPhoneVerificationCode.
            TextView textView = (TextView) view;
            // Integer division truncates: 42700 ms left shows 42 followed by the retry text.
            textView.setText(millisUntilFinished / 1000 + BindingPhoneFragment.this.getString(R.string.seconds_later_retry));
        }

        @Override
        public void onFinish(View view) {
            // Finishing and cancelling both restore the get-code label, so the user sees the same
            // prompt either way.
            TextView textView = (TextView) view;
            textView.setText(R.string.get_code);
        }

        @Override
        public void onCancel(View view) {
            TextView textView = (TextView) view;
            textView.setText(R.string.get_code);
        }
    }
    //</editor-fold>

}
