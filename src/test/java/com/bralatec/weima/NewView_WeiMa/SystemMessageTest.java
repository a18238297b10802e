/*
 * Signs in the seeded user and loads Fragment_System_Message. It checks that tapping the first
 * message hides its second text view and opens the message in UrlActivity at the server's page
 * path.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.UrlActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SystemMessageTest extends AppTest {

    @Test
    public void messageOpensAsWebPage() throws Exception {
        logIn();
        PersonalCenterActivity page = host(PersonalCenterActivity.class, Fragment_System_Message.class, null);
        RecyclerView list = page.findViewById(R.id.inc_rcv);
        // loaded counts adapter data, so the empty view's row does not satisfy this wait.
        waitFor("messages", () -> loaded(list) > 0);
        View first = row(list, 0);
        assertEquals("欢迎使用充电服务", text(first, R.id.tv_item_system_message_3));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_item_system_message_2).getVisibility());
        first.findViewById(R.id.cl_item_system_message_root).performClick();
        // row() is called again so the row is laid out and read as it is after the click.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_item_system_message_2).getVisibility());
        UrlActivity web = Robolectric.buildActivity(UrlActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("消息详情", text(web, R.id.txv_head_title));
        assertEquals(server.baseUrl() + "page/message-1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
