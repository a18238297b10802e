/*
 * Checks the common-site list opened from ChargeRecordActivity. The test funds a fresh user and
 * charges at three station codes. The list must then show two rows in a fixed order. Tapping the
 * first row's navigation icon must start the route-plan screen with that station's coordinates.
 */
package com.bralatec.weima.frg.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeRecordActivity;
import com.bralatec.weima.frg.ChargeRoutePlanFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonSiteFragmentTest extends AppTest {

    @Test
    public void stationsIChargeAtMostComeFirstAndLeadToTheRoutePlan() throws Exception {
        JSONObject user = logIn("13900000208");
        // Funds the account so the three charges can start; on the account screen 12345 shows as
        // ¥123.45, so 10000 is ¥100.
        topUp("13900000208", user.getString("token"), 10000);
        charge(user.getString("token"), "44030103", 1);
        charge(user.getString("token"), "44030202", 1);
        charge(user.getString("token"), "44030203", 1);
        ChargeRecordActivity a = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        click(a.findViewById(R.id.txv_record_common_site));
        assertEquals(a.getString(R.string.common_site), text(a, R.id.txv_head_left_title));
        RecyclerView list = a.findViewById(R.id.recycler_view_common_site);
        // The adapter fills after a server round trip, so the count is polled; three charges must
        // give exactly two rows here.
        waitFor("common sites", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("会展中心停车场充电站", text(row(list, 0), R.id.txv_list_station_name));
        assertEquals("福田中心充电站", text(row(list, 1), R.id.txv_list_station_name));

        click(row(list, 0).findViewById(R.id.imv_list_station_nav));
        Intent plan = shadowOf(a).getNextStartedActivity();
        // The route plan is opened through an intent that names ChargeRoutePlanFragment under key
        // 1 and carries the latitude in the key-0 bundle; the 1e-9 tolerance demands exactly
        // 22.533.
        assertEquals(ChargeRoutePlanFragment.class.getName(), plan.getStringExtra(KeyHelper.getKeyName(1)));
        assertEquals(22.533, plan.getBundleExtra(KeyHelper.getKeyName(0)).getDouble("Latitude"), 1e-9);
        click(a.findViewById(R.id.imv_head_left));
        toast(a.getString(R.string.tip_double_click_exit)); // the last screen asks before it exits
    }
}
