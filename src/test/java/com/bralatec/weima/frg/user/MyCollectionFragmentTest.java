/*
 * Checks the favourites screen end to end against the test back-end. Two stations are favourited
 * over HTTP and the fragment is hosted in PersonalCenterActivity. Deleting the ticked row in edit
 * mode must then shrink both the adapter and the server's own favourites list.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyCollectionFragmentTest extends AppTest {

    @Test
    public void favouritesAreListedAndTheSelectedOnesDeleted() throws Exception {
        String token = logIn("13900000207").getString("token");
        // Favouriting uses the collectOrCancel endpoint with collect=true, so the fragment should
        // load these two stations.
        for (String id : new String[]{"101", "103"}) post("app/user/favorites/" + token + "/collectOrCancel", "stationId=" + id + "&collect=true");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, MyCollectionFragment.class, null);
        RecyclerView list = a.findViewById(R.id.recycler_view_my_collection);
        waitFor("favourites", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("华强北商圈充电站", text(row(list, 1), R.id.txv_list_station_name));

        // Pressing delete in edit mode before anything is ticked only warns that no item is
        // ticked. A row is ticked by tapping its item layout.
        click(a.findViewById(R.id.txv_head_right));
        click(a.findViewById(R.id.btn_color_edit_delete));
        assertEquals("请勾选您要删除的项", ShadowToast.getTextOfLatestToast());
        click(row(list, 1).findViewById(R.id.rel_my_collection_item));
        click(a.findViewById(R.id.btn_color_edit_delete));
        assertEquals(1, list.getAdapter().getItemCount());
        toast("删除成功");
        // Reading the list back from the server shows that the delete reached the back-end and not
        // just the adapter.
        String left = post("app/user/favorites/" + token + "/list", "latitude=0&longitude=0").getJSONArray("content").toString();
        assertTrue(left, left.contains("福田中心充电站") && !left.contains("华强北"));
    }
}
