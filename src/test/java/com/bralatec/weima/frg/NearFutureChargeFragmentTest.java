/*
 * Checks that the recent-charges page lists the stations a user charged at, newest first, and that
 * tapping a row opens details for that station. Before the fragment is hosted, a user is logged
 * in, topped up and charged at two devices, so the list has data as soon as it loads.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;

public class NearFutureChargeFragmentTest extends AppTest {

    @Test
    public void recentChargesListTheStationsNewestFirst() throws Exception {
        JSONObject user = logIn("13900000209");
        topUp("13900000209", user.getString("token"), 10000);
        charge(user.getString("token"), "44030302", 1);
        // The pause keeps the two charges from being recorded at the same instant, so their
        // newest-first order is decided.
        Thread.sleep(5);
        charge(user.getString("token"), "44030401", 1);
        PersonalCenterActivity a = host(PersonalCenterActivity.class, NearFutureChargeFragment.class, null);
        RecyclerView list = a.findViewById(R.id.recycler_view_near_future_charge);
        // Rows are read only after the adapter reports both entries, because waitFor retries until
        // the list has filled.
        waitFor("recent charges", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("莲花山公园充电站", text(row(list, 0), R.id.txv_near_future_station_name));
        assertEquals("华强北商圈充电站", text(row(list, 1), R.id.txv_near_future_station_name));

        click(row(list, 1));
        Intent details = shadowOf(a).getNextStartedActivity();
        // Row 1 is the older charge, at device 44030302; its station id is passed in the bundle
        // under key 0 as 103.
        assertEquals(103L, details.getBundleExtra(KeyHelper.getKeyName(0)).getLong("station_id"));
    }
}
