/*
 * Exercises SystemSettingsFragment hosted in PersonalCenterActivity: the push switch, the skin
 * picker, cache clearing and the manual update check. Each call to settings() builds a fresh page.
 * So the later checks read state that outlives a page: server config, preferences, files and the
 * server's advertised version.
 */
package com.bralatec.weima.frg.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SettingsTest extends AppTest {

    /**
     * Passes an empty Bundle rather than null as the fragment arguments.
     */
    private PersonalCenterActivity settings() {
        return host(PersonalCenterActivity.class, SystemSettingsFragment.class, new Bundle());
    }

    @Test
    public void pushSwitchNeedsLoginAndIsSaved() throws Exception {
        PersonalCenterActivity page = settings();
        View push = page.findViewById(R.id.imv_msg_notification_check);
        click(push);
        // While logged out, the first click starts the login screen, named under key 1, instead of
        // toggling.
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(QuickLoginFragment.class.getName(), login.getStringExtra(KeyHelper.getKeyName(1)));
        long me = logIn().getLong("userId");
        click(push);
        waitFor("push on", push::isSelected);
        // A second page is built so the on state must be loaded back, not merely held by the first
        // view.
        View reopened = settings().findViewById(R.id.imv_msg_notification_check);
        waitFor("push read as on", reopened::isSelected);
        click(reopened);
        waitFor("push off", () -> !reopened.isSelected());
        // The server config for this member must read isPush 0 after the switch is turned off, so
        // the toggle is saved remotely and not only on screen.
        assertEquals(0, post("memberInfo/1.0/getMemberConfig", "memberId=" + me).getJSONObject("record").getInt("isPush"));
    }

    @Test
    public void skinStartsRedAndMissingPackagesKeepIt() {
        PersonalCenterActivity page = settings();
        click(page.findViewById(R.id.txv_setting_skin_peeler));
        TextView blue = page.findViewById(R.id.txv_skin_biue), red = page.findViewById(R.id.txv_skin_red);
        // Index 2 of getCompoundDrawables is the right-hand drawable, used as the selection mark;
        // red must have it and blue must not.
        assertNotNull(red.getCompoundDrawables()[2]);
        assertNull(blue.getCompoundDrawables()[2]);
        click(blue);
        toast("加载失败");
        // After the failed blue load the saved skin index must be 2.
        assertEquals(2, (int) SharePreferenceUtil.getInt2(app, "KEY_SKIN_APK_INDEX", -1));
    }

    @Test
    public void clearCacheEmptiesCacheDirs() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        // Writes 4096 zero bytes into the cache dir so the size label shows a KB value before
        // clearing.
        Files.write(junk.toPath(), new byte[4096]);
        PersonalCenterActivity page = settings();
        TextView size = page.findViewById(R.id.txv_setting_cache_count);
        assertTrue(size.getText().toString().endsWith("KB"));
        click(page.findViewById(R.id.rel_setting_clear_cache));
        waitFor("cleared", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已清理缓存"));
        assertFalse(junk.exists());
        assertEquals("0.0B", size.getText().toString());
    }

    @Test
    public void manualUpdateCheck() {
        PersonalCenterActivity page = settings();
        View check = page.findViewById(R.id.txv_setting_update);
        // The test server advertises version 35 as latest; the second argument is false in both
        // calls.
        server.setLatestVersion(35, false);
        try {
            click(check);
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof Dialog_Text);
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            // Confirming the dialog must start a view of the download URL built from the server
            // base URL and version 35.
            assertEquals(server.baseUrl() + "app/update/download/35", shadowOf(page).getNextStartedActivity().getDataString());
        } finally {
            // Reset in finally so a failed assertion cannot leave version 35 advertised to later
            // tests; the click below relies on this reset to get the no-update toast.
            server.setLatestVersion(0, false);
        }
        click(check);
        toast("暂无更新");
    }
}
