/*
 * Second step of password recovery: it takes the phone number passed from
 * RetrievePasswordFirstStepFragment, checks that the new password was typed the same way twice,
 * and posts request 27 to reset it. When a successful reply carries a user id, the loading
 * indicator stays up and the id is handed to AddExclusiveAliasHelper. Replies to command 44 are
 * also passed to that helper. Requests are tagged with this fragment, so onDestroyView can cancel
 * all of them at once.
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
import com.bralatec.weima.entity.response.RPRetrievePasswordEntity;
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
 * 找回密码 - 第二步
 **/

public class RetrievePasswordSecondStepFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.edt_retrieve_new_password)
    ClearEditText edtRetrieveNewPassword;
    @BindView(R.id.edt_retrieve_confirm_password)
    ClearEditText edtRetrieveConfirmPassword;
    @BindView(R.id.btn_retrieve_submit_login)
    Button btnRetrieveSubmitLogin;
    Unbinder unbinder;

    /**
     * Null if the fragment was opened without arguments; it is sent as-is in the reset request.
     */
    private String phone;

    /**
     * Created with this fragment in onActivityCreated and used only from onResponse.
     */
    private AddExclusiveAliasHelper aliasHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retrieve_password_second_step, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText(R.string.retrieve_password_2);

        // Reads the number under KeyHelper.getKeyName(3), the key the first step writes it under.
        Bundle bundle = getArguments();
        if (bundle != null)
            phone = bundle.getString(KeyHelper.getKeyName(3));

        aliasHelper = AddExclusiveAliasHelper.create(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels by the fragment tag passed in onClick, which covers every request this fragment
        // posted with that tag.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);

        unbinder.unbind();
    }

    @Override
    public void onError(Object request, VolleyError error) {
        super.onError(request, error);
        // Any error, whatever the command, clears the loading indicator shown before the request.
        hideLoading();
    }

    @Override
    public void onResponse(Object cmd, JSONObject response) {
        super.onResponse(cmd, response);

        int httpCmd = (int) cmd;
        switch (httpCmd) {
            case 27:
                RPRetrievePasswordEntity entity = GsonHelper.getGson().fromJson(response.toString(), RPRetrievePasswordEntity.class);
                if (entity != null) {
                    // A 10000 code with a record holding a user id is success. A 10000 code
                    // without one reports a missing user, and any other code shows the server
                    // message.
                    if (entity.getCode() == 10000) {
                        LoginEntity loginEntity = entity.getRecord();
                        if (loginEntity != null && loginEntity.getUserId() != null) {
                            // The indicator switches to a login message and is not hidden on this
                            // path.
                            showLoading("登录中...");

                            ToastUtil_Old.showDefaultToast(getContext(), "密码修改成功");

                            aliasHelper.onMemberId(loginEntity.getUserId());
                        } else {
                            hideLoading();

                            ToastUtil_Old.showDefaultToast(getContext(), "用户不存在");
                        }
                    } else {
                        hideLoading();

                        ToastUtil_Old.showDefaultToast(getContext(), entity.getMessage());
                    }
                }

                break;
            case 44:
                // Command 44 replies are handed straight to the alias helper without being parsed
                // here.
                aliasHelper.handleModifyResult(response);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_retrieve_submit_login, R.id.imv_head_left, R.id.txv_head_left_title})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                // Back pops this fragment with finishFragment, whereas the first step calls
                // goBack.
                finishFragment();

                break;
            case R.id.btn_retrieve_submit_login:
                String newPassword = edtRetrieveNewPassword.getText().toString();
                String confirmPassword = edtRetrieveConfirmPassword.getText().toString();
                // Both fields must be non-empty and exactly equal, so trailing spaces count. No
                // length or strength rule is applied here.
                if (TextUtil.isEmpty(newPassword) || TextUtil.isEmpty(confirmPassword)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "密码不能为空");
                    return;
                }

                if (!newPassword.equals(confirmPassword)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "前后密码不一致");
                    return;
                }

                showLoading("修改密码...");

                String json = HttpJSonHelper.buildRetrievePasswordJson(phone, newPassword);
                // This request carries the fragment as its tag, and onDestroyView relies on that
                // tag to cancel it.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 27, json, this);

                break;
            default:
                break;
        }
    }

}
