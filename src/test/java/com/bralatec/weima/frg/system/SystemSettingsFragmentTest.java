/*
 * Covers two account actions on SystemSettingsFragment: changing the password and logging out. The
 * password test makes its own account on the test server by requesting a code and signing up. It
 * then walks the form through a mismatched repeat, a wrong old password and a correct change, and
 * signs in with the new password. The logout test checks that local login state is cleared and
 * that the quick-login screen starts with an isOut flag.
 */
package com.bralatec.weima.frg.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.user.ModifyPasswordFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.BooleanUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SystemSettingsFragmentTest extends AppTest {


    @Test
    public void changesPassword() throws Exception {
        // The signup below needs the SMS code this request makes the server record, so this call
        // must come first.
        post("app/vcr/sendVerifyCode", "mobile=13944440001");
        post("app/user/signup", "mobile=13944440001&password=old001&verifyCode=" + server.lastSmsCode("13944440001"));
        logIn("13944440001");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, SystemSettingsFragment.class, null);
        click(a.findViewById(R.id.txv_setting_modify_password));
        waitFor("ModifyPasswordFragment", () -> current(a) instanceof ModifyPasswordFragment);
        ((EditText) a.findViewById(R.id.edt_modify_password_ord)).setText("bad001");
        ((EditText) a.findViewById(R.id.edt_modify_password_new)).setText("new001");
        ((EditText) a.findViewById(R.id.edt_modify_password_repeat)).setText("new002");
        click(a.findViewById(R.id.btn_modify_password_confirm_modify));
        // Asserted at once after the click, so the new/repeat mismatch is caught before any
        // request, even though the old password is wrong too.
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_modify_password_repeat)).setText("new001");
        click(a.findViewById(R.id.btn_modify_password_confirm_modify));
        // With matching fields the request is sent, and the server rejects bad001 as the old
        // password.
        toast("原密码错误");
        ((EditText) a.findViewById(R.id.edt_modify_password_ord)).setText("old001");
        click(a.findViewById(R.id.btn_modify_password_confirm_modify));
        toast("密码修改成功");
        // A successful change finishes the hosting activity.
        assertTrue(a.isFinishing());
        assertTrue(signsIn("13944440001", "new001"));
    }

    @Test
    public void logsOut() throws Exception {
        logIn("13944440002");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, SystemSettingsFragment.class, null);
        View logout = a.findViewById(R.id.txv_setting_out_account);
        // The logout entry must be visible while a user is logged in.
        assertEquals(View.VISIBLE, logout.getVisibility());
        click(logout);
        assertFalse(BooleanUtil.isLogin(app));
        // Logging out must clear the long stored under key 2; -1 is only the default for an absent
        // key.
        assertEquals(-1L, SharePreferenceUtil.getLong2(app, KeyHelper.getKeyName(2), -1L));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QuickLoginFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        // The login screen is told it was opened by logging out through the isOut boolean in the
        // key-0 bundle.
        assertTrue(next.getBundleExtra(KeyHelper.getKeyName(0)).getBoolean("isOut"));
    }
}
