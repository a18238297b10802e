/*
 * Drives the quick-login screen hosted in WXEntryActivity through its SMS-code flow. One test logs
 * in, starts MainActivity and saves the phone and login state. The other is refused for missing
 * consent, then for a short phone number, then for a wrong code. Every test first fills the phone
 * field and the consent box through open(). Results are read from shared preferences,
 * BooleanUtil.isLogin and the next started activity.
 */
package com.bralatec.weima.frg.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.BooleanUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuickLoginFragmentTest extends AppTest {

    /**
     * Hosts QuickLoginFragment with no arguments and presets both inputs, so the consent and phone
     * checks run against known values before any click.
     */
    private WXEntryActivity open(String phone, boolean agree) {
        WXEntryActivity a = host(WXEntryActivity.class, QuickLoginFragment.class, null);
        ((EditText) a.findViewById(R.id.edt_qucik_login_phone)).setText(phone);
        ((CheckBox) a.findViewById(R.id.chk_agree_terms)).setChecked(agree);
        return a;
    }


    @Test
    public void logsInWithSmsCodeAndOpensMain() {
        WXEntryActivity a = open("13911110001", true);
        click(a.findViewById(R.id.txv_quick_login_code));
        toast("验证码已发送");
        ((EditText) a.findViewById(R.id.edt_quick_login_code)).setText(server.lastSmsCode("13911110001"));
        click(a.findViewById(R.id.btn_quick_login));
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("13911110001", SharePreferenceUtil.getString2(app, "CJNIODASN2", ""));
        assertTrue(BooleanUtil.isLogin(app));
    }

    @Test
    public void refusesWithoutConsentBadPhoneOrWrongCode() {
        WXEntryActivity a = open("13911110002", false);
        click(a.findViewById(R.id.txv_quick_login_code));
        // The toast is asserted straight after the click, so the consent check must run
        // synchronously and send no request.
        assertEquals("请阅读并同意《爱骑充》隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.chk_agree_terms)).setChecked(true);
        ((EditText) a.findViewById(R.id.edt_qucik_login_phone)).setText("1391111");
        // With consent now given, only the phone check can fail on this seven-digit number.
        click(a.findViewById(R.id.txv_quick_login_code));
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_qucik_login_phone)).setText("13911110002");
        ((EditText) a.findViewById(R.id.edt_quick_login_code)).setText("000000");
        click(a.findViewById(R.id.btn_quick_login));
        toast("验证码错误或已失效");
        assertFalse(BooleanUtil.isLogin(app));
        // A failed login must leave nothing stored under KeyHelper.getKeyName(2); -1 is only the
        // default returned when the key is absent.
        assertEquals(-1L, SharePreferenceUtil.getLong2(app, KeyHelper.getKeyName(2), -1L));
    }
}
