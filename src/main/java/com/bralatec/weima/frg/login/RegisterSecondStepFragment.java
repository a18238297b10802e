/*
 * Runs the second registration screen. The phone number arrives in the arguments from
 * RegisterFirstStepFragment, the user enters a password twice, and a register request is posted
 * under tag 2 while a loading dialog shows. A successful reply with a user id passes that id to
 * the alias helper, and tag-44 replies also go to that helper. Failures hide the dialog and show a
 * toast. onDestroyView cancels the requests tied to this fragment before unbinding the views.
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
import com.bralatec.weima.entity.LoginEntity;
import com.bralatec.weima.entity.response.RPRegisterEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.umeng.AddExclusiveAliasHelper;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * 注册第二步
 */
public class RegisterSecondStepFragment extends BaseFragment implements View.OnClickListener {

    //绑定Butterknife
    Unbinder unbinder; //注销解绑定
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft; //返回键
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle; //头部大标题
    @BindView(R.id.edt_register_password)
    ClearEditText edtRegisterPassword; //密码
    @BindView(R.id.edt_register_confirm_password)
    ClearEditText edtRegisterConfirmPassword; //确认密码
    @BindView(R.id.view_status_bar)
    View viewStatusBar; //状态栏
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead; //头部视图
    @BindView(R.id.btn_submit_login)
    Button btnSubmitLogin; //提交

    /**
     * Read from the arguments under KeyHelper.getKeyName(3). It stays null when there are no
     * arguments, and the null is then passed into the register request.
     */
    private String phone; //手机号
    /**
     * Created in onActivityCreated, before the submit button can send anything, so onResponse uses
     * it without a null check.
     */
    private AddExclusiveAliasHelper aliasHelper;//推送帮助

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载界面
        View view = inflater.inflate(R.layout.fragment_register_second_step, container, false);
        // Binding has to happen here, before onActivityCreated sets the title on a bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar); //设置状态栏
        initData(); //初始化
        txvHeadLeftTitle.setText(R.string.vip_register_2); //设置头部标题
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses the same key RegisterFirstStepFragment writes after a successful code check.
            phone = bundle.getString(KeyHelper.getKeyName(3));
        }
        aliasHelper = AddExclusiveAliasHelper.create(this); //获取推送帮助类
    }

    /**
     * 初始化
     */
    private void initData() {

    }

    @Override
    public void onError(Object request, VolleyError error) {
        super.onError(request, error);
        // Any failed request clears the loading dialog shown in onClick.
        hideLoading();
    }

    @Override
    public void onResponse(Object request, JSONObject json) {
        super.onResponse(request, json);
        // The tag is the Integer passed to postJsonObjectRequest; a tag of any other type would
        // make this cast throw.
        int tag = (int) request; //标签
        RPRegisterEntity rpRegisterEntity;
        LoginEntity loginEntity;
        switch (tag) {
            case 2: //注册
                rpRegisterEntity = GsonHelper.getGson().fromJson(json.toString(), RPRegisterEntity.class);
                // If parsing gives null, nothing happens and the "registering" dialog stays up.
                if (rpRegisterEntity != null) {
                    // Success needs both code 10000 and a record with a user id. A "logging in"
                    // dialog is then shown while the alias helper takes the id. Otherwise the
                    // dialog is hidden and a toast gives the reason.
                    if (rpRegisterEntity.getCode() == 10000) {
                        loginEntity = rpRegisterEntity.getRecord();
                        if (loginEntity != null && loginEntity.getUserId() != null) { //登录成功
                            //友盟绑定
                            showLoading("登录中...");
                            ToastUtil_Old.showDefaultToast(getContext(), "注册成功");
                            aliasHelper.onMemberId(loginEntity.getUserId());
                        } else {
                            hideLoading(); //取消提示框
                            ToastUtil_Old.showDefaultToast(getContext(), "用户不存在"); //提示用户不存在
                        }
                    } else {
                        hideLoading(); //取消提示框
                        ToastUtil_Old.showDefaultToast(getContext(), rpRegisterEntity.getMessage());
                    }
                }
                break;
            case 44: //友盟推送
                aliasHelper.handleModifyResult(json);
                break;
        }
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_submit_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title: //返回
                goBack();
                break;
            case R.id.btn_submit_login: //注册
                String password = edtRegisterPassword.getText().toString(); //密码
                String confirmPassword = edtRegisterConfirmPassword.getText().toString(); //确认密码
                // Both fields must be non-empty and equal; no other password rule is checked here.
                if (TextUtil.isEmpty(password) || TextUtil.isEmpty(confirmPassword)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "密码不能为空");
                    return;
                }
                if (!password.equals(confirmPassword)) { //前后密码不一致
                    ToastUtil_Old.showDefaultToast(getContext(), "前后密码不一致");
                    return;
                }
                // Shown before posting, so the matching hideLoading in onResponse or onError
                // always has a dialog to clear.
                showLoading("注册中...");
                String buildRegisterJson = HttpJSonHelper //注册
                        .buildRegisterJson(phone, password);
                // Passes this fragment as the first argument, the same object later given to
                // cancelRequests in onDestroyView. Tag 2 selects the register branch of
                // onResponse.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                        2, buildRegisterJson, this);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels first, so no reply for this fragment is handled after unbind has cleared its
        // view fields.
        VolleyUtils.getInstance(getContext()).cancelRequests(this); //取消网络请求
        unbinder.unbind(); //解绑定绑定
    }
}
