/*
 * Exercises Fragment_help in PersonalCenterActivity through three paths. The third of its four FAQ
 * rows opens the answer in ChargeActivity. The feedback button sends a guest to QuickLoginFragment
 * and a signed-in member to a web form whose URL ends with their user id. The customer-service
 * entry starts a dial intent.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpTest extends AppTest {

    private PersonalCenterActivity help() {
        return host(PersonalCenterActivity.class, Fragment_help.class, null);
    }

    @Test
    public void faqRowOpensItsAnswer() {
        PersonalCenterActivity help = help();
        RecyclerView list = help.findViewById(R.id.rcv_help);
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 2 is the third row. row() lays the list out so that its view holder exists.
        row(list, 2).findViewById(R.id.ll_item_help).performClick();
        // Started intents are only recorded, so the answer screen is built from the intent to
        // check what it shows.
        ChargeActivity answer = Robolectric.buildActivity(ChargeActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("如何开具发票?", text(answer, R.id.tv_help_detail_1));
        assertTrue(text(answer, R.id.tv_help_detail_2).contains("4000123456"));
    }

    @Test
    public void feedbackAsksLoginThenOpensFormForMember() throws Exception {
        PersonalCenterActivity help = help();
        View feedback = help.findViewById(R.id.txv_head_right);
        // This first press comes before any logIn in this test.
        feedback.performClick();
        assertEquals(QuickLoginFragment.class.getName(), shadowOf(help).getNextStartedActivity().getStringExtra(KeyHelper.getKeyName(1)));
        long me = logIn().getLong("userId");
        // The same view is pressed again after logIn stored the user id and token.
        feedback.performClick();
        UrlActivity form = Robolectric.buildActivity(UrlActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("意见反馈", text(form, R.id.txv_head_title));
        // getLastLoadedUrl is the URL the WebView was asked to load. It must end with iosMemberId=
        // followed by the signed-in user's id.
        assertTrue(shadowOf((WebView) form.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("iosMemberId=" + me));
    }

    @Test
    public void callCustomerService() {
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // Robolectric has no dialer installed, so an activity is registered for this exact dial
        // intent to make it resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")), dialer);
        PersonalCenterActivity help = help();
        click(help.findViewById(R.id.ll_help));
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
