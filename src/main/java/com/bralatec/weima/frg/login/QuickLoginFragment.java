/*
 * Runs a phone-number login in two server round trips. With the terms box ticked and a valid
 * number, tapping the code text view starts a 60-second countdown and posts the number as request
 * 1. Tapping the login button posts the number and the typed code as request 6. VolleyUtils
 * reports back through onResponse or onError with that id. A successful login stores the phone
 * number, user id and token in shared preferences and then calls openActivityAndFinish for
 * MainActivity. The countdown in timeCount is shared by onClick, both callbacks and onDestroyView.
 */
package com.bralatec.weima.frg.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.ViewCountDownTimer;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.umeng.AddExclusiveAliasHelper;
import com.bralatec.weima.util.EditBooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone-and-code login screen. Request id 1 asks for a code and id 6 logs in. onResponse and
 * onError must use the same ids as onClick.
 */
public class QuickLoginFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.edt_qucik_login_phone)
    ClearEditText edtQucikLoginPhone;
    @BindView(R.id.edt_quick_login_code)
    ClearEditText edtQuickLoginCode;
    @BindView(R.id.txv_quick_login_code)
    TextView txvQuickLoginCode;
    @BindView(R.id.btn_quick_login)
    Button btnQuickLogin;
    @BindView(R.id.chk_agree_terms)
    CheckBox checkAgreePrivacy;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    Unbinder unbinder;

    /**
     * Created in onActivityCreated and set to null in onDestroyView. The callbacks check it for
     * null; the start in onClick assumes the view is still alive.
     */
    private TimeCount timeCount;
    /**
     * Last number read from the phone field by either click path. The login success branch saves
     * this value.
     */
    private String phoneNumber;

    private AddExclusiveAliasHelper aliasHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_quick_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        init();

        txvHeadLeftTitle.setText(R.string.quick_login);
        // Counts down 60000 ms in 1000 ms steps and relabels the code text view on each tick
        // through TimeCount.
        timeCount = new TimeCount(60000, 1000, txvQuickLoginCode);
        aliasHelper = AddExclusiveAliasHelper.create(this);
        // Must run after binding, because it reads and rewrites the checkbox text.
        setPrivacyLink(checkAgreePrivacy);
    }

    private void init() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before unbind, because its callbacks write to the code text view.
        if (timeCount != null) {
            timeCount.cancelTimer();
            timeCount = null;
        }
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();

    }

    @Override
    public void onError(Object requestId, VolleyError volleyError) {
        super.onError(requestId, volleyError);
        // The cast unboxes requestId, so it must be an Integer. Only the code request stops the
        // countdown so the user can ask again. A login failure only hides the loading indicator.
        if ((int) requestId == 1) {
            if (timeCount != null) {
                timeCount.cancel();
            }
        }
        // Called for every id, although only request 6 showed a loading indicator.
        hideLoading();
    }

    @Override
    public void onResponse(Object requestId, JSONObject jsonObject) {
        super.onResponse(requestId, jsonObject);
        try {
            // Ids not matched here are ignored. A missing JSON key makes getBoolean or getString
            // throw JSONException, which is caught below.
            switch ((int) requestId) {
                case 1://验证码返回
                    // success false means the server did not send a code, so the countdown is
                    // cancelled.
                    if (!jsonObject.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(), jsonObject.getString("error"));
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), "验证码已发送");
                    }
                    break;
                case 6://登录
                    // hideLoading is called on both branches because onClick showed the loading
                    // indicator before request 6.
                    if (!jsonObject.getBoolean("success")) {
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), jsonObject.getString("error"));
                    } else {
                        hideLoading();
                        // phoneNumber was captured at click time, so editing the field after
                        // tapping login does not change what is saved.
                        SharePreferenceUtil.putString2(context, "CJNIODASN2", phoneNumber);
                        // userId is read as a long and token as a string, under keys from
                        // KeyHelper. A missing key throws before openActivityAndFinish, which
                        // leaves the user on this screen.
                        SharePreferenceUtil.putLong2(context, KeyHelper.getKeyName(2), jsonObject.getLong("userId"));
                        SharePreferenceUtil.putString2(context, KeyHelper.getKeyName(9), jsonObject.getString("token"));
                        openActivityAndFinish(MainActivity.class, null, true);
                    }
                    break;
            }
        } catch (JSONException e) {
            // Any missing or mistyped field ends here. Hiding the loading indicator keeps the
            // screen from staying blocked.
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Also called by the view binding for each listed id. The checkbox id is listed but has no
     * case below, so its taps only toggle it.
     */
    @Override
    @OnClick({R.id.txv_quick_login_code, R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_quick_login,
            R.id.chk_agree_terms})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_quick_login_code:
                // The terms checkbox gates both requests, and the number is validated by
                // EditBooleanUtil before anything is sent.
                if (checkAgreePrivacy.isChecked()) {
                    phoneNumber = edtQucikLoginPhone.getText().toString();
                    if (!EditBooleanUtil.isPhoneNumber(phoneNumber)) {
                        ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    } else {
                        // The countdown starts before the request is sent, so the label shows the
                        // remaining seconds at once. A failed request cancels it in onResponse or
                        // onError.
                        timeCount.start();
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", phoneNumber);
                        map.put("checkcode", "9107");
                        VolleyUtils.getInstance(getContext()).postStringRequest(1, map, this);
                    }
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "请阅读并同意《爱骑充》隐私协议");
                }
                break;
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.btn_quick_login:
                if (checkAgreePrivacy.isChecked()) {
                    phoneNumber = edtQucikLoginPhone.getText().toString();
                    if (!EditBooleanUtil.isPhoneNumber(phoneNumber)) {
                        ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    } else {
                        // TextUtil.isEmpty rejects only an empty code. No length or digit check is
                        // made before sending.
                        String code = edtQuickLoginCode.getText().toString();
                        if (TextUtil.isEmpty(code)) {
                            ToastUtil_Old.showDefaultToast(getContext(), "验证码不能为空");
                        } else {
                            showLoading("登录中...");
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", phoneNumber);
                            map.put("verifyCode", code);
                            VolleyUtils.getInstance(getContext()).postStringRequest(6, map, this);
                        }
                    }
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "请阅读并同意《爱骑充》隐私协议");
                }
                break;
        }
    }

    /**
     * Countdown that writes its state into the view given to the constructor. Being an inner class
     * lets it call the fragment's getString.
     */
    private class TimeCount extends ViewCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval, View v) {
            super(millisInFuture, countDownInterval, v);
        }

        /**
         * Integer division floors the seconds: with 59,400 ms left it shows 59 followed by the
         * seconds_later_retry text.
         */
        @Override
        public void onTick(long millisUntilFinished, View v) {
            ((TextView) v).setText((millisUntilFinished / 1000) + getString(R.string.seconds_later_retry));
        }

        /**
         * Finishing and cancelling both restore the get-code label, so the user can tap again for
         * a new code.
         */
        @Override
        public void onFinish(View v) {
            ((TextView) v).setText(R.string.get_code);
        }

        @Override
        public void onCancel(View v) {
            ((TextView) v).setText(R.string.get_code);
        }
    }

    /**
     * Turns characters 7 up to 16 of the checkbox label into a link that opens a fixed privacy URL
     * through ACTION_VIEW.
     */
    private void setPrivacyLink(CheckBox chk) {
        String linkStr = chk.getText().toString();
        SpannableString spannableString = new SpannableString(linkStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.example/app-privacy.html"));
                startActivity(intent);
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        chk.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan receives no taps, and touching the text
        // would only toggle the checkbox.
        chk.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
