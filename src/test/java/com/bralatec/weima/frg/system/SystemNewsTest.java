/*
 * Tests the system-news list reached from MyNewsFragment. Deleting a selected row must remove it
 * from the adapter and from the server list. Two quick taps on one row in edit mode must leave
 * that row checked.
 */
package com.bralatec.weima.frg.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.user.MyNewsFragment;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class SystemNewsTest extends AppTest {

    /** Logs in and opens the system news list once it has rows. */
    private PersonalCenterActivity openNews() throws Exception {
        logIn();
        PersonalCenterActivity page = host(PersonalCenterActivity.class, MyNewsFragment.class, new Bundle());
        click(page.findViewById(R.id.rel_my_news_system_news));
        RecyclerView list = page.findViewById(R.id.recycler_view_system_news);
        waitFor("news", () -> list.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void selectAndDeleteNews() throws Exception {
        PersonalCenterActivity page = openNews();
        RecyclerView list = page.findViewById(R.id.recycler_view_system_news);
        int before = list.getAdapter().getItemCount();
        // Takes the last row's title from the server list before deleting, relying on the server
        // order matching the adapter order, so the removal can be checked server-side.
        String title = post("systemMessage/1.0/selectList", "{}").getJSONArray("record").getJSONObject(before - 1).getString("title");
        // The right header button switches the list into selection mode before the row tap.
        click(page.findViewById(R.id.txv_head_right));
        row(list, before - 1).performClick();
        click(page.findViewById(R.id.btn_system_news_edit_delete));
        // The row must be gone from the adapter straight after the click, before the success toast
        // is awaited.
        assertEquals(before - 1, list.getAdapter().getItemCount());
        toast("删除成功");
        assertFalse(post("systemMessage/1.0/selectList", "{}").toString().contains(title));
    }

    @Test
    public void secondTapBeforeRelayoutKeepsTheScreen() throws Exception {
        PersonalCenterActivity page = openNews();
        RecyclerView list = page.findViewById(R.id.recycler_view_system_news);
        click(page.findViewById(R.id.txv_head_right));
        View first = row(list, 0);
        // Both taps hit the same row view before any relayout; row 0 must still show its check
        // mark afterwards.
        first.performClick();
        first.performClick();
        assertTrue(row(list, 0).findViewById(R.id.imv_systems_news_check).isSelected());
    }
}
