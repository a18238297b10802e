/*
 * Starts a real charge for a new test user on a given pile, then checks the two places the app
 * surfaces it. On the map home, a charging panel must appear, and tapping it must open the
 * charge's details. The charge button must list the charge in Fragment_Home_Charge_List, and
 * tapping that row must open the same details. details is the shared check of the intent both
 * paths start. Each test stops its charge with the order id returned by charging, so no charge is
 * left running afterwards.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_Home_Charge_List;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindPileChargingTest extends AppTest {

    /**
     * Takes the next intent started by a and checks that it targets host and names
     * ChargingDetailsFragment. It also checks that the argument bundle carries the pile serial sn
     * as "chargNo" and gun "1" as "gunNo".
     */
    private static void details(Activity a, Class<?> host, String sn) {
        Intent next = nextStarted(a);
        assertEquals(host.getName(), next.getComponent().getClassName());
        assertEquals(ChargingDetailsFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        Bundle args = next.getBundleExtra(KeyHelper.getKeyName(0));
        assertEquals(sn, args.getString("chargNo"));
        assertEquals("1", args.getString("gunNo"));
    }

    @Test
    public void mapShowsTheChargeInProgressAndOpensIt() throws Exception {
        long order = charging("13900030005", "44030302");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("charging panel", () -> main.findViewById(R.id.txv_is_charging_detail_hint) != null);
        // The hint label's parent is used as the panel, so the sibling texts are read from it and
        // the tap lands on the whole panel.
        View panel = (View) main.findViewById(R.id.txv_is_charging_detail_hint).getParent();
        assertEquals("正在充电...", text(panel, R.id.txv_is_charging_detail_hint));
        // Only the suffix is checked, because the charged amount keeps changing while the charge
        // runs.
        assertTrue(text(panel, R.id.txv_is_charging_detail_electricity).endsWith("度\n已充电量"));
        click(panel);
        details(main, ChargeActivity.class, "44030302");
        stopCharge(token, order);
    }

    @Test
    public void chargeButtonListsAllChargesInProgress() throws Exception {
        long order = charging("13900030006", "44030401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // chargeState is static shared state and is set to 1 before the tap, ahead of the button's
        // handler running.
        Charge_Const.chargeState = 1;
        click(main.findViewById(R.id.iv_map_to_charge));
        Intent next = nextStarted(main);
        assertEquals(Fragment_Home_Charge_List.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        PersonalCenterActivity list = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.inc_rcv);
        // The list fills asynchronously, so the test polls until exactly one loaded charge is
        // present.
        waitFor("charges", () -> loaded(rows) == 1);
        View row = row(rows, 0);
        assertEquals("（充电中）", text(row, R.id.tv_item_charge_card2));
        click(row.findViewById(R.id.rl_root));
        details(list, ChargeActivity.class, "44030401");
        stopCharge(token, order);
    }
}
