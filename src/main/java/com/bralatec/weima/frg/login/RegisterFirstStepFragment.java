/*
 * Runs the first registration screen. The phone number is checked, a one-minute countdown starts
 * on the code button, and a verification-code request goes out under tag 1. The "next" button
 * sends the phone and code under tag 6. Replies come back through onResponse and onError, which
 * switch on those integer tags, and a successful tag-6 reply moves on to
 * RegisterSecondStepFragment with the phone number. The alias helper and the countdown are created
 * in onViewCreated and onActivityCreated, before any click can happen, and onDestroyView stops the
 * requests and the timer before unbinding the views.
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
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.ViewCountDownTimer;
import com.bralatec.weima.entity.LoginEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.response.RPRegisterEntity;
import com.bralatec.weima.entity.response.RPToVerificationEntity;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.umeng.AddExclusiveAliasHelper;
import com.bralatec.weima.util.EditBooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * 注册(第一步：获取验证码)
 */
public class RegisterFirstStepFragment extends BaseFragment implements View.OnClickListener {

    /*绑定Butterknife*/
    Unbinder unbinder; //注销解绑定
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead; //头部布局
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft; //返回键
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle; //头部标题
    @BindView(R.id.edt_register_phone)
    ClearEditText edtRegisterPhone; //输入手机号
    @BindView(R.id.edt_register_code)
    ClearEditText edtRegisterCode; //输入验证码
    @BindView(R.id.txv_register_code)
    TextView txvRegisterCode; //获取验证码
    @BindView(R.id.txv_charge_agreement)
    TextView txvChargeAgreement; //充电桩协议
    @BindView(R.id.btn_step)
    Button btnStep; //下一步
    @BindView(R.id.view_status_bar)
    View viewStatusBar; //状态栏

    /**
     * Holds the last number read from the phone field. Every code or next tap overwrites it, and
     * the value held when tag 6 succeeds is the one passed to the second step.
     */
    private String phone; //手机号
    /**
     * Updates the text of txvRegisterCode. It is set to null in onDestroyView, which is why the
     * callbacks check it before cancelling.
     */
    private TimeCount timeCount; //一分钟倒计时
    /**
     * Takes the user id after a successful registration reply and handles the tag-44 reply.
     */
    private AddExclusiveAliasHelper aliasHelper; //推送别名帮助

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载界面
        View view = inflater.inflate(R.layout.fragment_register_first_step, container, false);
        // Binding has to happen here, before onActivityCreated touches the bound fields; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any request can be answered, so the tag-2 and tag-44 branches of
        // onResponse use it without a null check.
        aliasHelper = AddExclusiveAliasHelper.create(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar); //设置状态栏
        initData(); //初始化
        txvHeadLeftTitle.setText("注册"); //设置头部标题
        // Sixty thousand milliseconds in one-second steps, so the code button counts down for a
        // minute, one tick per second. It must exist before the code button is tapped, because
        // onClick calls start() without a null check.
        timeCount = new TimeCount(60 * 1000, 1000, txvRegisterCode); //设置倒计时
        //设置充电桩协议颜色
        txvChargeAgreement.setText(CommonHelper.buildColoredTextSuffix("注册即代表您同意",
                "《充电桩协议》", "#14bf65"));
    }

    /**
     * 初始化
     */
    private void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests posted under tags 1 and 6, the same integers used in onClick,
        // before the views they would update are released.
        VolleyUtils.getInstance(getContext()).cancelRequests(1);
        VolleyUtils.getInstance(getContext()).cancelRequests(6);
        // The timer writes to txvRegisterCode, so it is stopped here. Setting it to null makes the
        // null checks in onError and onResponse skip it afterwards.
        if (timeCount != null) { //一分钟倒计时
            timeCount.cancelTimer();
            timeCount = null;
        }
        // Unbinding clears the bound view fields, so it comes after the timer and requests are
        // stopped. The binding throws if unbind is called a second time.
        unbinder.unbind(); //解绑定绑定
    }

    /**
     * 请求返回错误
     *
     * @param request
     * @param error
     */
    @Override
    public void onError(Object request, VolleyError error) {
        super.onError(request, error);
        // The tag is the Integer passed to postJsonObjectRequest; a tag of any other type would
        // make this cast throw.
        int tag = (int) request; //标签
        switch (tag) {
            case 1: //获取验证码
                // Only the code request stops the countdown on error, since no code was sent; a
                // failed tag-6 check leaves nothing to undo here.
                if (timeCount != null) { //取消倒计时
                    timeCount.cancel();
                }
                break;
        }
    }

    /**
     * 请求返回成功
     *
     * @param tag  请求标签
     * @param json 返回的JSON
     */
    @Override
    public void onResponse(Object tag, JSONObject json) {
        super.onResponse(tag, json);
        int requestTag = (int) tag; //标签
        BaseResponseEntity baseEntity;
        switch (requestTag) {
            case 1: //获取验证码
                // Only the common code and message fields are read. If parsing gives null, there
                // is no toast and the countdown keeps running.
                baseEntity = GsonHelper.getGson().fromJson(json.toString(), BaseResponseEntity.class);
                if (baseEntity != null) {
                    // 10000 is the success code every branch checks. Any other code cancels the
                    // countdown and shows the server's message.
                    if (baseEntity.getCode() == 10000) { //发送成功
                        ToastUtil_Old.showDefaultToast(getContext(), "验证码已发送");
                    } else { //发送失败
                        if (timeCount != null) { //取消倒计时
                            timeCount.cancel();
                        }
                        ToastUtil_Old.showDefaultToast(getContext(), baseEntity.getMessage());
                    }
                }
                break;
            case 6: //验证码验证
                // On success the phone number goes into the bundle under KeyHelper.getKeyName(3),
                // the same key RegisterSecondStepFragment reads in onActivityCreated.
                RPToVerificationEntity rpToVerificationEntity = GsonHelper.getGson().fromJson(json.toString(),
                        RPToVerificationEntity.class);
                if (rpToVerificationEntity != null) {
                    if (rpToVerificationEntity.getCode() == 10000) {
                        Bundle bundle = new Bundle();
                        bundle.putString(KeyHelper.getKeyName(3), phone);
                        navigate(RegisterSecondStepFragment.class.getName(), bundle, true);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), rpToVerificationEntity.getMessage());
                    }
                }
                break;
            case 44: //友盟推送
                // The tag-44 reply is handed to the alias helper as raw JSON.
                aliasHelper.handleModifyResult(json);
                break;
            //注册
            case 2:
                // Handles the register reply the same way RegisterSecondStepFragment does. A 10000
                // code with a non-null user id shows a loading dialog and passes the id to the
                // alias helper. A missing record or id, or any other code, hides the dialog and
                // shows a toast.
                RPRegisterEntity rpRegisterEntity = GsonHelper.getGson().fromJson(json.toString(), RPRegisterEntity.class);
                if (rpRegisterEntity != null) {
                    if (rpRegisterEntity.getCode() == 10000) {
                        LoginEntity loginEntity = rpRegisterEntity.getRecord();
                        if (loginEntity != null && loginEntity.getUserId() != null) { //登录成功
                            //友盟绑定
                            showLoading("登录中...");
                            ToastUtil_Old.showDefaultToast(getContext(), "注册成功");
                            aliasHelper.onMemberId(loginEntity.getUserId());
                        } else {
                            hideLoading(); //取消提示框
                            ToastUtil_Old.showDefaultToast(getContext(), "用户不存在"); //提示用户不存在
                        }
                    } else { //登录失败
                        hideLoading();//取消提示框
                        ToastUtil_Old.showDefaultToast(getContext(), rpRegisterEntity.getMessage());
                    }
                }
                break;
        }
    }

    @OnClick({R.id.txv_head_left_title, R.id.imv_head_left, R.id.txv_register_code
            , R.id.txv_charge_agreement, R.id.btn_step})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_head_left_title:
            case R.id.imv_head_left: //返回
                goBack();
                break;
            case R.id.txv_register_code: //获取验证码
                phone = edtRegisterPhone.getText().toString();
                // Validation comes first, so an invalid number neither starts the countdown nor
                // sends a request.
                if (!EditBooleanUtil.isPhoneNumber(phone)) { //判断输入的手机号是否正确
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    return;
                }
                // The countdown starts before the request is posted, so it is already running when
                // onResponse or onError may cancel it.
                timeCount.start(); //开启倒计时
                String verificationCodeJson = HttpJSonHelper //获取验证码
                        .buildVerificationCodeJson(phone, 0);
                // Tag 1 routes the reply to the tag-1 branches of onResponse and onError.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(1,
                        verificationCodeJson, 20000, this);
                LogHelper.getInstance().debug(getClass().getName(), "获取验证码");
                break;
            case R.id.txv_charge_agreement: { //充电桩协议
                Bundle bundle = new Bundle();
                bundle.putString(KeyHelper.getKeyName(4)
                        , " http://charge.example/app/common/1.0/softwareLicenseAndServiceProtocol");
                bundle.putString("title", "协议详情");
                openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
            }
            break;
            case R.id.btn_step: { //下一步
                phone = edtRegisterPhone.getText().toString();
                // Checks both the number and that the code is not empty before sending; the code's
                // format is left to the server.
                if (!EditBooleanUtil.isPhoneNumber(phone)) { //判断手机号是否正确
                    ToastUtil_Old.showDefaultToast(getContext(), "请输入正确手机号码");
                    return;
                }
                String code = edtRegisterCode.getText().toString(); //获取验证码
                if (TextUtil.isEmpty(code)) { //判断验证码是否为空
                    ToastUtil_Old.showDefaultToast(getContext(), "验证码不能为空");
                    return;
                }
                String buildCheckVerificationJson = HttpJSonHelper //校验验证码
                        .buildCheckVerificationJson(phone, code, 0);
                // Tag 6 routes the reply to the branch that navigates on success.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(6,
                        buildCheckVerificationJson, this);
            }
            break;
        }
    }

    /**
     * 获取验证码倒计时
     */
    private class TimeCount extends ViewCountDownTimer {
        /**
         * @param millisInFuture    倒计时总时长(毫秒)
         * @param countDownInterval 计时间隔(毫秒)
         * @param view              视图view
         */
        public TimeCount(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval, view);
        }

        @Override
        public void onTick(long millisUntilFinished, View view) { //计时过程
            ((TextView) view).setText(millisUntilFinished / 1000 + getString(R.string.seconds_later_retry));
        }

        @Override
        public void onFinish(View view) { //计时完毕
            ((TextView) view).setText(R.string.get_code);
        }

        @Override
        public void onCancel(View view) {
            ((TextView) view).setText(R.string.get_code);
        }
    }
}
