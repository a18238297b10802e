package com.bralatec.weima.frg.record;

import static com.bralatec.weima.frg.FindPileFragmentTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.ChargeRoutePlanFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;

public class CommonSiteFragmentTest extends AppTest {

    @Test
    public void stationsIChargeAtMostComeFirstAndLeadToTheRoutePlan() throws Exception {
        JSONObject user = logIn("13900000208");
        topUp("13900000208", user.getString("token"), 10000);
        charge(user.getString("token"), "44030103", 1);
        charge(user.getString("token"), "44030202", 1);
        charge(user.getString("token"), "44030203", 1);
        PersonalCenterActivity a = host(PersonalCenterActivity.class, CommonSiteFragment.class, null);
        fragment(a, CommonSiteFragment.class).setUserVisibleHint(true); // as the record pager does when its tab shows
        RecyclerView list = a.findViewById(R.id.recycler_view_common_site);
        waitFor("common sites", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("会展中心停车场充电站", text(row(list, 0), R.id.txv_list_station_name));
        assertEquals("福田中心充电站", text(row(list, 1), R.id.txv_list_station_name));

        click(row(list, 0).findViewById(R.id.imv_list_station_nav));
        Intent plan = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargeRoutePlanFragment.class.getName(), plan.getStringExtra(KeyHelper.getKeyName(1)));
        assertEquals(22.533, plan.getBundleExtra(KeyHelper.getKeyName(0)).getDouble("Latitude"), 1e-9);
    }
}
