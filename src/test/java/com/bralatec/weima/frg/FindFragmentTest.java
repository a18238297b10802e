/*
 * The first test hosts FindFragment, marks it visible and waits for exactly two service rows. It
 * then checks the first row's name and that tapping it only shows a toast. The second test taps
 * the community tab on MainActivity and expects a toast. It then hosts CommunityFragment and
 * TipsFragment in turn and checks that each created a view.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FindFragmentTest extends AppTest {

    @Test
    public void discoverPageListsServices() {
        PersonalCenterActivity page = host(PersonalCenterActivity.class, FindFragment.class, null);
        ((FindFragment) page.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName())).setUserVisibleHint(true);
        RecyclerView list = page.findViewById(R.id.recycler_view_find_service);
        waitFor("services", () -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("充电卡办理", text(first, R.id.txv_find_more_service_name));
        // performClick runs the row's listener synchronously, so the toast can be read on the next
        // line.
        first.performClick();
        assertEquals("正在开发中..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void communityTabIsComingAndPagesOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.community));
        assertEquals("该功能正在开发中,敬请关注", ShadowToast.getTextOfLatestToast());
        for (Class<?> page : new Class<?>[]{CommunityFragment.class, TipsFragment.class}) {
            // Each fragment is found by its class name as tag; a null view means its layout was
            // never created.
            assertNotNull(host(PersonalCenterActivity.class, page, null).getSupportFragmentManager().findFragmentByTag(page.getName()).getView());
        }
    }
}
