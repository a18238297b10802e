/*
 * Covers the About page and the in-app web page. The first test enters About from system settings,
 * checks the version label, and follows the privacy row into UrlActivity to check its title and
 * loaded URL. It also expects a toast from the user-agreement row. The second test taps the update
 * check and a follow-up control, and expects neither a new activity nor a dialog. The third opens
 * CurrencyWebFragment with only a URL argument and expects the header hidden and JavaScript
 * enabled.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.frg.system.SystemSettingsFragment;
import com.bralatec.weima.frg.web.CurrencyWebFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AboutTest extends AppTest {

    @Test
    public void aboutFromSettingsShowsVersionAndPages() {
        PersonalCenterActivity settings = host(PersonalCenterActivity.class, SystemSettingsFragment.class, new Bundle());
        click(settings.findViewById(R.id.txv_setting_about));
        // The intent that settings started is built into a real activity, so About is reached the
        // way a tap reaches it rather than being hosted directly.
        PersonalCenterActivity about = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("V 1.0.1", text(about, R.id.txv_about_version_name));
        click(about.findViewById(R.id.txv_about_explain));
        UrlActivity privacy = Robolectric.buildActivity(UrlActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.txv_head_title));
        // The comparison is exact, including the leading space, so any change to how the app
        // stores or trims this URL breaks the assertion.
        assertEquals(" https://cp.example/app-privacy.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(about.findViewById(R.id.txv_about_use_agreement));
        assertEquals("未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buglyUpgradeCheckFindsNothing() {
        PersonalCenterActivity about = host(PersonalCenterActivity.class, AboutFragment.class, null);
        click(about.findViewById(R.id.txv_about_check_for_updates));
        click(about.findViewById(R.id.tv_ddsajdop2));
        // Both nulls together show the update check neither navigated anywhere nor left a dialog
        // open.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void inAppWebPageWithoutTitleHidesHeader() {
        Bundle args = new Bundle();
        // Only a URL is passed under KeyHelper.getKeyName(4), pointing at the test server. With no
        // title argument, the header row must be GONE.
        args.putString(KeyHelper.getKeyName(4), server.baseUrl() + "page/about");
        UrlActivity page = host(UrlActivity.class, CurrencyWebFragment.class, args);
        assertEquals(View.GONE, page.findViewById(R.id.rel_inc_head_title).getVisibility());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(server.baseUrl() + "page/about", shadowOf(web).getLastLoadedUrl());
        assertEquals(true, web.getSettings().getJavaScriptEnabled());
    }
}
