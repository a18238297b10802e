/*
 * First step of password recovery: the user enters a phone number, asks for a verification code,
 * then submits that code for checking. onClick validates the input and posts request 1 (send code)
 * or 6 (verify code), and the replies come back through onResponse and onError, keyed by the same
 * integer. The phone field is shared by the click and response paths, and after a successful
 * verification it is forwarded to RetrievePasswordSecondStepFragment. The inner TimeCount runs the
 * retry countdown on the code label and must be created in onActivityCreated before any tap
 * reaches timer.start().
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
import com.bralatec.weima.entity.response.RPToVerificationEntity;
import com.bralatec.weima.entity.response.RPVerificationEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.EditBooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * 找回密码 - 第一步
 **/

public class RetrievePasswordFirstStepFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.edt_retrieve_password_phone)
    ClearEditText edtRetrievePasswordPhone;
    @BindView(R.id.edt_retrieve_password_code)
    ClearEditText edtRetrievePasswordCode;
    @BindView(R.id.txv_retrieve_password_code)
    TextView txvRetrievePasswordCode;
    @BindView(R.id.btn_retrieve_password_step)
    Button btnRetrievePasswordStep;
    Unbinder unbinder;

    /**
     * Holds the number read at the latest tap on either the next button or the code label.
     * onResponse for command 6 forwards whatever value it holds at that moment, so editing the
     * number and tapping again overwrites it.
     */
    private String phone;

    /**
     * Null before onActivityCreated and after onDestroyView.
     */
    private TimeCount timer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retrieve_password_first_step, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText(R.string.retrieve_password_1);

        // 60 * 1000 ms in 1000 ms steps gives sixty one-second ticks. The label is passed in, so
        // TimeCount writes to that view directly rather than through the bound field.
        timer = new TimeCount(60 * 1000, 1000, txvRetrievePasswordCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // cancel pending requests for sending (1) and verifying (6) the code
        VolleyUtils.getInstance(getContext()).cancelRequests(Integer.valueOf(1));
        VolleyUtils.getInstance(getContext()).cancelRequests(Integer.valueOf(6));

        // The countdown is stopped and dropped here, so no tick fires while the view is being torn
        // down.
        if (timer != null) {
            timer.cancelTimer();
            timer = null;
        }

        // Nulls every @BindView field, so nothing may read them after this call.
        unbinder.unbind();
    }

    @Override
    public void onError(Object cmd, VolleyError error) {
        super.onError(cmd, error);

        // The tag posted with each request comes back as cmd, so it must be an Integer for this
        // cast to succeed.
        int httpCmd = (int) cmd;
        switch (httpCmd) {
            case 1:
                // A failed send request cancels the countdown that started when the code label was
                // tapped. A failed verify (6) needs no cleanup.
                if (timer != null)
                    timer.cancel();

                break;
            case 6:

                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object cmd, JSONObject response) {
        super.onResponse(cmd, response);

        int httpCmd = (int) cmd;
        switch (httpCmd) {
            case 1:
                RPVerificationEntity entity1 = GsonHelper.getGson().fromJson(response.toString(), RPVerificationEntity.class);
                if (entity1 != null) {
                    // Only a reply code of 10000 takes the success branch. Any other code cancels
                    // the countdown and shows the server message, and a null entity does nothing.
                    if (entity1.getCode() == 10000) {
                        ToastUtil_Old.showDefaultToast(getContext(), "验证码已发送");
                    } else {
                        if (timer != null)
                            timer.cancel();

                        ToastUtil_Old.showDefaultToast(getContext(), entity1.getMessage());
                    }
                }

                break;
            case 6:
                RPToVerificationEntity entity2 = GsonHelper.getGson().fromJson(response.toString(), RPToVerificationEntity.class);
                if (entity2 != null) {
                    if (entity2.getCode() == 10000) {
                        Bundle bundle = new Bundle();
                        // The phone goes to step two under KeyHelper.getKeyName(3), the same key
                        // RetrievePasswordSecondStepFragment reads in onActivityCreated, so the
                        // two must stay in step.
                        bundle.putString(KeyHelper.getKeyName(3), phone);
                        navigate(RetrievePasswordSecondStepFragment.class.getName(), bundle, true);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), entity2.getMessage());
                    }
                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_retrieve_password_step, R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_retrieve_password_code})
    @Override
    public void onClick(View v) {
        // Both header views share the back action. The other two branches validate the phone first
        // and stop with a toast on bad input, before any request is posted or the timer starts.
        switch (v.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();

                break;
            case R.id.btn_retrieve_password_step:
                phone = edtRetrievePasswordPhone.getText().toString();
                if (!EditBooleanUtil.isPhoneNumber(phone)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    return;
                }

                String code = edtRetrievePasswordCode.getText().toString();
                // Only emptiness is checked here; whether the code is correct is left to the
                // verify request.
                if (TextUtil.isEmpty(code)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "验证码不能为空");
                    return;
                }

                String json = HttpJSonHelper.buildCheckVerificationJson(phone, code, 2);
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(6, json, this);

                break;
            case R.id.txv_retrieve_password_code:
                phone = edtRetrievePasswordPhone.getText().toString();
                if (!EditBooleanUtil.isPhoneNumber(phone)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    return;
                }

                // The countdown starts before the request is sent, so a failure in onResponse or
                // onError has to cancel it.
                timer.start();

                String json1 = HttpJSonHelper.buildVerificationCodeJson(phone, 2);
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(1, json1, 20000, this);

                break;
            default:
                break;
        }
    }

    /**
     * Renders the countdown on the code label: each tick shows the whole seconds left followed by
     * the retry text, and both finishing and cancelling restore the get-code text.
     */
    private class TimeCount extends ViewCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval, view);
        }

        /**
         * Integer division drops the remainder, so 45999 ms left shows as 45.
         */
        @Override
        public void onTick(long millis, View view) {
            ((TextView) view).setText(millis / 1000 + getString(R.string.seconds_later_retry));
        }

        @Override
        public void onFinish(View view) {
            ((TextView) view).setText(R.string.get_code);
        }

        @Override
        public void onCancel(View view) {
            ((TextView) view).setText(R.string.get_code);
        }
    }

}
