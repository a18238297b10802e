/*
 * Drives the sign-in flows hosted in WXEntryActivity: password login, WeChat login without the app
 * installed, two-step registration, two-step password reset, and binding a phone to a WeChat union
 * id. open() hosts a fragment and keeps the activity in a, which type, shown, go and opensMain all
 * read, so open must run first in each test. go() clicks and waits until the current fragment's
 * class is the next step, and opensMain checks that MainActivity was started. After a success, the
 * user id stored under key 2 is compared with what the server returns for the same account.
 */
package com.bralatec.weima.frg.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.BooleanUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.junit.Test;

public class LoginFragmentTest extends AppTest {
    /**
     * Set by open.
     */
    private WXEntryActivity a;

    private WXEntryActivity open(Class<?> fragment, Bundle args) {
        return a = host(WXEntryActivity.class, fragment, args);
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Class<?> shown() {
        Fragment f = current(a);
        // Gives null when no fragment is current, so go keeps waiting.
        return f == null ? null : f.getClass();
    }

    private void go(int id, Class<?> next) {
        click(a.findViewById(id));
        // The check compares classes exactly, so a subclass of next would not end the wait.
        waitFor(next.getSimpleName(), () -> shown() == next);
    }

    private void opensMain() {
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }


    @Test
    public void passwordLoginBindsDeviceAliasAndOpensMain() throws Exception {
        open(LoginFragment.class, null);
        type(R.id.edt_login_user_name, "13800138000");
        type(R.id.edt_login_password, "123456");
        click(a.findViewById(R.id.btn_login));
        opensMain();
        assertTrue(BooleanUtil.isLogin(app));
        // Signing in again with the same credentials gets the user id to compare with the stored
        // one; -1 is returned when nothing was stored.
        assertEquals(post("app/user/signin", "mobile=13800138000&password=123456").getLong("userId"),
                SharePreferenceUtil.getLong2(app, KeyHelper.getKeyName(2), -1L));
    }

    @Test
    public void refusesEmptyOrWrongPassword() {
        open(LoginFragment.class, null);
        type(R.id.edt_login_user_name, "13800138000");
        click(a.findViewById(R.id.btn_login));
        // With no password typed, the empty-field toast appears.
        toast("账号或密码不能为空");
        type(R.id.edt_login_password, "wrong");
        click(a.findViewById(R.id.btn_login));
        // A wrong password is refused, and the login state stays off.
        toast("手机号或密码错误");
        assertFalse(BooleanUtil.isLogin(app));
    }

    @Test
    public void weChatLoginWithoutWeChatApp() {
        open(LoginFragment.class, null);
        click(a.findViewById(R.id.imb_wechat));
        toast("您未安装微信客户端");
        assertFalse(BooleanUtil.isLogin(app));
    }

    @Test
    public void registersInTwoSteps() throws Exception {
        open(LoginFragment.class, null);
        go(R.id.txv_head_right, RegisterFirstStepFragment.class);
        type(R.id.edt_register_phone, "13922220001");
        click(a.findViewById(R.id.txv_register_code));
        toast("验证码已发送");
        // The code the server sent to this phone is typed in as a user would type it.
        type(R.id.edt_register_code, server.lastSmsCode("13922220001"));
        go(R.id.btn_step, RegisterSecondStepFragment.class);
        type(R.id.edt_register_password, "pw0001");
        type(R.id.edt_register_confirm_password, "pw0002");
        click(a.findViewById(R.id.btn_submit_login));
        // Different passwords are refused before anything is submitted.
        toast("前后密码不一致");
        type(R.id.edt_register_confirm_password, "pw0001");
        click(a.findViewById(R.id.btn_submit_login));
        opensMain();
        // signsIn confirms the new account works on the server with the chosen password.
        assertTrue(signsIn("13922220001", "pw0001"));
    }

    @Test
    public void registerRefusesTakenPhoneAndWrongCode() {
        open(RegisterFirstStepFragment.class, null);
        type(R.id.edt_register_phone, "13800138000");
        click(a.findViewById(R.id.txv_register_code));
        toast("该手机号已注册");
        type(R.id.edt_register_phone, "13922220002");
        type(R.id.edt_register_code, "000000");
        click(a.findViewById(R.id.btn_step));
        toast("验证码错误或已失效");
        // After the bad code, the first step stays the current fragment.
        assertEquals(RegisterFirstStepFragment.class, shown());
    }

    @Test
    public void resetsForgottenPasswordInTwoSteps() throws Exception {
        // The account is first created through the API with an old password, so the reset has a
        // password to replace.
        post("app/vcr/sendVerifyCode", "mobile=13922220003");
        post("app/user/signup", "mobile=13922220003&password=old001&verifyCode=" + server.lastSmsCode("13922220003"));
        open(LoginFragment.class, null);
        go(R.id.txv_login_forget_password, RetrievePasswordFirstStepFragment.class);
        type(R.id.edt_retrieve_password_phone, "13922220003");
        click(a.findViewById(R.id.txv_retrieve_password_code));
        toast("验证码已发送");
        type(R.id.edt_retrieve_password_code, server.lastSmsCode("13922220003"));
        go(R.id.btn_retrieve_password_step, RetrievePasswordSecondStepFragment.class);
        type(R.id.edt_retrieve_new_password, "new001");
        type(R.id.edt_retrieve_confirm_password, "new001");
        click(a.findViewById(R.id.btn_retrieve_submit_login));
        opensMain();
        assertTrue(signsIn("13922220003", "new001"));
        // After the reset, the old password no longer signs in.
        assertFalse(signsIn("13922220003", "old001"));
    }

    @Test
    public void bindsPhoneToWeChatAccount() throws Exception {
        Bundle args = new Bundle();
        args.putString("unionid", "union-a-1");
        open(BindingPhoneFragment.class, args);
        type(R.id.edt_phone_number_new, "13922220004");
        click(a.findViewById(R.id.txv_binding_phone_verification_code));
        toast("验证码已发送");
        type(R.id.edt_verification_code, server.lastSmsCode("13922220004"));
        click(a.findViewById(R.id.btn_confirm));
        opensMain();
        // The WeChat login with the same union id returns the member id that the binding created.
        assertEquals(post("memberInfo/1.0/wxlogin", "memberWeixinAccount=union-a-1").getJSONObject("record").getLong("memberId"),
                SharePreferenceUtil.getLong2(app, KeyHelper.getKeyName(2), -1L));
    }
}
