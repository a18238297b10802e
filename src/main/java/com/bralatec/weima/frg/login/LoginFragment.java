/*
 * Login screen offering account-and-password login and WeChat login, plus links to registration,
 * password reset and quick mobile login. Password login posts request 0 and, on success, saves the
 * user name and token, then passes the user id to aliasHelper. WeChat login runs as a chain of
 * Volley requests and one SDK callback: request 49 fetches the app id and starts the WeChat auth
 * request, onAuthResult receives the auth code and posts 42, and the unionid from 42 is posted as
 * 41. Request 41 either yields a member id or, when no record exists, opens BindingPhoneFragment
 * with that unionid. onError hides the loading dialog for each of these codes.
 */
package com.bralatec.weima.frg.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.WxAppEntity;
import com.bralatec.weima.entity.WxInfoAuthEntity;
import com.bralatec.weima.entity.response.RPWxAppEntity;
import com.bralatec.weima.entity.response.RPWxInfoAuthEntity;
import com.bralatec.weima.entity.response.RPWxLoginEntity;
import com.bralatec.weima.entity.response.WxLoginEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.listener.WxApiAuthListener;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.umeng.AddExclusiveAliasHelper;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiLoginUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号密码登录界面
 */

public class LoginFragment extends BaseFragment implements View.OnClickListener,
        WxApiAuthListener {

    //<editor-fold desc="控件">
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_title)
    TextView txvHeadTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.edt_login_user_name)
    ClearEditText edtLoginUserName;
    @BindView(R.id.edt_login_password)
    ClearEditText edtLoginPassword;
    @BindView(R.id.txv_login_forget_password)
    TextView txvLoginForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.imb_wechat)
    ImageButton imbWechat;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    //</editor-fold>

    Unbinder unbinder;

    /**
     * Set from the "isOut" argument; when true, this screen is being shown after a logout.
     */
    private boolean loggingOut = false;  // 是否退出登录后跳转
    private AddExclusiveAliasHelper aliasHelper;

    /**
     * Filled from the response to request 42 and kept so the response to 41 can hand it to
     * BindingPhoneFragment when no account is bound.
     */
    private String unionId; // 微信账号id

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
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
        initStatusBar(viewStatusBar);
        txvHeadTitle.setText(R.string.login);
        txvHeadRight.setText(R.string.register);

        // 判断是否是登出状态
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to false when the argument is missing.
            loggingOut = bundle.getBoolean("isOut", false);
            if (loggingOut) {
                // After logout this clears the stored value at KeyHelper key 2, hides the back
                // arrow and finishes the other activities, so the header offers no way back and
                // earlier screens are closed.
                SharePreferenceUtil.remove2(getContext(), KeyHelper.getKeyName(2));
                imvHeadLeft.setVisibility(View.GONE);
                AppManager.getInstance().finishOtherActivities();
            }
        }

        aliasHelper = AddExclusiveAliasHelper.create(this);

        // Prefills the user name saved on the last successful password login (case 0 writes the
        // same key); the default is an empty string.
        String userName = SharePreferenceUtil.getString2(context,
                "CJNIODASN2", "");
        edtLoginUserName.setText(userName);
    }

    @Override
    public void onError(Object requestCode, VolleyError error) {
        super.onError(requestCode, error);
        // Each failure in this list only hides the loading dialog that was shown before the
        // request.
        switch ((int) requestCode) {
            // 登录
            case 0:
            // 设备别名
            case 44:
            // 微信认证获取OpenId
            case 42:
                hideLoading();
                break;
            // 获取微信AppId
            case 49:
            // 微信认证是否存在
            case 41:
                hideLoading();
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object requestCode, JSONObject response) {
        super.onResponse(requestCode, response);
        // getBoolean, getString and getLong in case 0 throw JSONException when a field is missing
        // or has the wrong type; it is caught below and only printed.
        try {
            switch ((int) requestCode) {
                // 登录
                case 0:
                    // Password login answers with a plain success flag, not the 10000 code that
                    // the other requests use.
                    if (!response.getBoolean("success")) {
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                    } else {
                        String userName = edtLoginUserName.getText().toString();
                        // The name is read from the field when the response arrives and saved for
                        // prefill; the token is stored under KeyHelper key 9.
                        SharePreferenceUtil.putString2(context, "CJNIODASN2", userName);
                        SharePreferenceUtil.putString2(context, KeyHelper.getKeyName(9), response.getString("token"));
                        // The loading dialog is not hidden here; completion continues through
                        // aliasHelper.
                        aliasHelper.onMemberId(response.getLong("userId"));
                    }
                    break;
                // 设备别名
                case 44:
                    aliasHelper.handleModifyResult(response);
                    break;
                // 获取微信AppId
                case 49:
                    RPWxAppEntity wxAppEntity = GsonHelper.getGson().fromJson(response.toString(), RPWxAppEntity.class);
                    if (wxAppEntity != null) {
                        if (wxAppEntity.getCode() == 10000) {
                            WxAppEntity wxEntity = wxAppEntity.getRecord();
                            if (wxEntity != null) {
                                // WxApiLoginUtil is built with the app id returned by the server;
                                // the result of the auth request comes back later through
                                // onAuthResult.
                                WxApiLoginUtil wxApiLoginUtil = WxApiLoginUtil.getInstance(getContext(), wxEntity.getAppId());
                                if (wxApiLoginUtil.isWxAppInstalled()) {
                                    wxApiLoginUtil.sendAuthRequest();
                                } else {
                                    hideLoading();
                                    ToastUtil_Old.showDefaultToast(getContext(), "您未安装微信客户端");
                                }
                            }
                        } else {
                            ToastUtil_Old.showDefaultToast(getContext(), wxAppEntity.getMessage());
                        }
                    }

                    // Reached on every path through this case, so the dialog is hidden even after
                    // the auth request is sent; onAuthResult shows the next loading dialog.
                    hideLoading();
                    break;
                // 微信认证获取OpenId
                case 42:
                    // Exchanges the WeChat auth code for user info; the unionid in its record is
                    // the key for request 41.
                    RPWxInfoAuthEntity wxInfoAuthEntity = GsonHelper.getGson().fromJson(response.toString(),
                            RPWxInfoAuthEntity.class);

                    if (wxInfoAuthEntity != null) {
                        String tips = "";
                        if (wxInfoAuthEntity.getCode() == 10000) {
                            WxInfoAuthEntity wxInfoEntity = wxInfoAuthEntity.getRecord();
                            if (wxInfoEntity != null) {
                                showLoading("正在登录...");
                                unionId = wxInfoEntity.getUnionid();
                                String jsonAuth = HttpJSonHelper.buildWxLoginJson(unionId);
                                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                                        41, jsonAuth, this);
                            } else {
                                hideLoading();
                            }
                            // Returning skips the hideLoading and toast below, which leaves the
                            // "正在登录..." dialog up while request 41 runs; a null record only hides
                            // the dialog.
                            return;
                        } else {
                            tips = wxInfoAuthEntity.getMessage();
                        }
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), tips);
                    }
                    break;
                // 微信认证是否存在
                case 41:
                    RPWxLoginEntity wxLoginEntity = GsonHelper.getGson().fromJson(response.toString(), RPWxLoginEntity.class);
                    if (wxLoginEntity != null) {
                        String tips = "";
                        if (wxLoginEntity.getCode() == 10000) {
                            WxLoginEntity wxLoginRecord = wxLoginEntity.getRecord();
                            if (wxLoginRecord != null) {
                                // An existing member goes straight to the alias step, and the
                                // loading dialog stays up.
                                aliasHelper.onMemberId(wxLoginRecord.getMemberId());
                                return;
                            } else {
                                // No account is bound to this unionid, so the user is sent to bind
                                // a phone number, with the id under the "unionid" key that
                                // BindingPhoneFragment reads.
                                hideLoading();
                                // 不存在
                                Bundle bundle = new Bundle();
                                bundle.putString("unionid", unionId);
                                navigate(BindingPhoneFragment.class.getName(), bundle, true);
                            }
                            return;
                        } else {
                            tips = wxLoginEntity.getMessage();
                        }

                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), tips);
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tagged with this fragment are cancelled before unbinding, so no
        // response touches null views.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    @Override
    public void onAuthResult(BaseResp resp) {
        String tips = "";
        // ERR_OK is the only case that posts a request; resp is cast to SendAuth.Resp to read the
        // auth code, which is exchanged in request 42.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:    // 用户允许
                tips = "授权成功";
                showLoading("OpenId获取中...");
                String newJson = HttpJSonHelper.buildWxAuthJson(((SendAuth.Resp)resp).code);
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                        42, newJson, this);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  // 拒绝授权
                tips = "已拒绝授权";
                hideLoading();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  // 用户取消
                tips = "已取消授权";
                hideLoading();
                break;
            default:    // 失败
                // Other codes show the raw number, e.g. -1 gives "微信认证错误编号:-1".
                tips = "微信认证错误编号:" + resp.errCode;
                hideLoading();
                break;
        }

        // A toast is shown for every result, including success.
        ToastUtil_Old.showDefaultToast(getContext(), tips);
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_right, R.id.txv_login_forget_password, R.id.btn_login,
            R.id.imb_wechat, R.id.txv_login_mobile_quick_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
                // Closes this fragment; after a logout the arrow is hidden, so this path cannot be
                // tapped.
                finishFragment();
                break;
            // 注册
            case R.id.txv_head_right:
                navigate(RegisterFirstStepFragment.class.getName(), null, true);
                break;
            // 重置密码
            case R.id.txv_login_forget_password:
                navigate(RetrievePasswordFirstStepFragment.class.getName(), null, true);
                break;
            // 登录
            case R.id.btn_login:
                String userName = edtLoginUserName.getText().toString();
                String password = edtLoginPassword.getText().toString();
                // Both fields must be non-empty; the user name gets no format check here.
                if (TextUtil.isEmpty(userName) || TextUtil.isEmpty(password)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "账号或密码不能为空");
                } else {
                    showLoading("登录中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", userName);
                    params.put("password", password);
                    // Sent as form parameters through postStringRequest, unlike the JSON requests;
                    // the reply still reaches onResponse as a JSONObject in case 0.
                    VolleyUtils.getInstance(getContext()).postStringRequest(0, params, this);
                }
                break;
            // 微信登录
            case R.id.imb_wechat:
                showLoading("微信授权中...");
                // Request 49 is sent with no body; its response starts the WeChat auth flow.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,
                        49, null, this);

                break;
            // 手机号快速登录
            case R.id.txv_login_mobile_quick_login:
                navigate(QuickLoginFragment.class.getName(), null, true);
                break;
            default:
                break;
        }
    }
}
