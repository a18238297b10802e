/*
 * Checks the my page in three situations. A logged-in user is topped up with 1234 and the page is
 * reached from MainActivity. There it must show the mobile number masked and the balance as
 * ¥12.34, while the driver dialog's my row and the settings header must start the right fragments.
 * When logged out, the header shows the login prompt and opens QuickLoginFragment in
 * WXEntryActivity. SetUpPasswordFragment must toast first for an empty confirm field and then for
 * a mismatch.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.dialog.DriverDialogFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.system.SystemSettingsFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyFragmentTest extends AppTest {

    @Test
    public void showsMaskedMobileAndBalance() throws Exception {
        JSONObject user = logIn("13933330001");
        topUp("13933330001", user.getString("token"), 1234);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The driver dialog is opened directly, and its my row is only checked for the fragment it
        // names. The page itself is then opened through the bottom tab.
        main.showDriverDialog();
        click(FindPileFragmentTest.shown(main.getSupportFragmentManager(), DriverDialogFragment.class).getDialog().findViewById(R.id.txv_driver_dialog_my));
        assertEquals(MyFragment.class.getName(), nextStarted(main).getStringExtra(KeyHelper.getKeyName(1)));
        click(main.findViewById(R.id.my));
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class, nextStarted(main)).setup().get();
        // The mask keeps the first three and last four digits, so "13933330001" must show as
        // "139****0001". The profile loads asynchronously, hence the poll.
        waitFor("profile", () -> "139****0001".equals(text(a, R.id.txv_my_namme)));
        RecyclerView rows = a.findViewById(R.id.recycler_view_my_more_list);
        // The 1234 passed to topUp shows as "¥12.34", so the amount is counted in hundredths of a
        // yuan.
        waitFor("balance", () -> "¥12.34".equals(text(row(rows, 0), R.id.txv_my_more_info)));
        click(a.findViewById(R.id.txv_head_right));
        assertEquals(SystemSettingsFragment.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra(KeyHelper.getKeyName(1)));
    }

    @Test
    public void loggedOutHeaderOpensQuickLogin() {
        PersonalCenterActivity a = host(PersonalCenterActivity.class, MyFragment.class, null);
        assertEquals("请登录", text(a, R.id.txv_my_namme));
        click(a.findViewById(R.id.rel_my_info));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QuickLoginFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
    }

    @Test
    public void setUpPasswordChecksBothFields() {
        PersonalCenterActivity a = host(PersonalCenterActivity.class, SetUpPasswordFragment.class, null);
        ((EditText) a.findViewById(R.id.edt_set_up_password_new)).setText("abc123");
        click(a.findViewById(R.id.btn_submit));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_set_up_password_confirm)).setText("abc124");
        click(a.findViewById(R.id.btn_submit));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
