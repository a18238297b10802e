/*
 * Covers app start-up and the main tab bar. StartActivity first asks for privacy consent.
 * startAgreed stores the consent flag in preferences, so the other start tests skip that dialog
 * and reach the login, version and network checks. Each of those ends in an asserted next
 * activity. The last two tests build MainActivity directly to check a refused scan permission and
 * tab switching.
 */
package com.bralatec.weima.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.frg.StationListFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.BooleanUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartActivityTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor("privacy dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the policy lets start-up continue to MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(net.garlato.zhwstation.R.id.view_pager_main_tab));
    }

    private StartActivity startAgreed() {
        // A stored value of 1 marks the policy as accepted, so no consent dialog blocks the start.
        SharePreferenceUtil.putInt2(app, "user_agreed_to_privacy_policy", 1);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void loggedInStartKeepsTheLoginAndOpensMain() throws Exception {
        logIn();
        // A valid token survives the start-up check, and the user stays signed in.
        assertEquals(MainActivity.class.getName(), nextStarted(startAgreed()).getComponent().getClassName());
        assertTrue(BooleanUtil.isLogin(app));
    }

    @Test
    public void expiredLoginToastsThenOpensQuickLogin() {
        // Stores a token the test back end does not know. Start-up then treats the session as
        // expired, clears it and opens quick login.
        SharePreferenceUtil.putString2(app, KeyHelper.getKeyName(9), "expired-token");
        Intent next = nextStarted(startAgreed());
        assertEquals("您已长时间未重新登录，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QuickLoginFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        assertFalse(BooleanUtil.isLogin(app));
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // Makes the back end advertise version 35 so the start check finds an update.
        server.setLatestVersion(35, false);
        try {
            StartActivity start = startAgreed();
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(text(dialog, R.id.message).contains("新版本 35"));
            // Declining the update still lets start-up continue to MainActivity.
            dialog.findViewById(R.id.no).performClick();
            assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        } finally {
            // Resetting in finally keeps the advertised version out of later tests, even when an
            // assertion above fails.
            server.setLatestVersion(0, false);
        }
    }

    @Test
    public void unreachableBackEndStillOpensMain() throws Exception {
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there,
        // so requests to this base URL are refused.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            WJHttpUrlHelper.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/Manage/api/";
        }
        // Start-up must still reach MainActivity when its requests fail.
        assertEquals(MainActivity.class.getName(), nextStarted(startAgreed()).getComponent().getClassName());
    }

    @Test
    public void refusingTheScanPermissionKeepsMain() {
        // With location denied, tapping scan shows an alert; declining it must leave the main
        // screen open.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.imv_scan_qr_code));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabBarSwitchesPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager_main_tab);
        click(main.findViewById(R.id.find));
        // The find tab is page 1 of the pager and hosts a StationListFragment.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.find).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StationListFragment));
        click(main.findViewById(R.id.community));
        // The community tab only shows the in-development toast.
        assertEquals("该功能正在开发中,敬请关注", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.find_pile));
        // find_pile returns the pager to page 0 and deselects find.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.find).isSelected());
    }
}
