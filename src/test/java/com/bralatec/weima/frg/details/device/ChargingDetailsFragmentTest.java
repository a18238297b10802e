/*
 * Tests the charging-progress screen for a running charge: values that advance with each poll,
 * ending a charge from the card list, and stopping a charge with the button, including the balance
 * and balance record afterwards. charging() sets up a charge for a user at a device and returns
 * its order. open() hosts ChargingDetailsFragment with the device and gun and waits for the first
 * cost to show. Time is moved forward on the main looper, so the scheduled polls and delayed steps
 * run without real waiting.
 */
package com.bralatec.weima.frg.details.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ChargingDetailsFragmentTest extends AppTest {

    private PersonalCenterActivity open(String sn) {
        Bundle args = new Bundle();
        args.putString("chargNo", sn);
        args.putString("gunNo", "1");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, ChargingDetailsFragment.class, args);
        TextView cost = a.findViewById(R.id.txv_charging_total_cost);
        // An empty cost field means the first poll has not returned yet.
        waitFor("progress", () -> cost.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheChargeAdvancingAsItIsPolled() throws Exception {
        long order = charging("13900030003", "44030101");
        PersonalCenterActivity a = open("44030101");
        assertEquals("已充电量：5.0", text(a, R.id.txv_charging_charged_amount));
        assertEquals("32%", text(a, R.id.txv_charging_ring_press));
        assertEquals("电压：400.0V", text(a, R.id.txv_charging_voltage));
        String cost = text(a, R.id.txv_charging_total_cost);
        // Moving the main looper six seconds lets the next scheduled poll fire, stepping the
        // values from 5.0 to 10.0 and from 32% to 35%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor("next poll", () -> text(a, R.id.txv_charging_charged_amount).equals("已充电量：10.0"));
        assertEquals("35%", text(a, R.id.txv_charging_ring_press));
        // Both cost strings end in 元, which is stripped before parsing; the later cost must be
        // strictly higher.
        assertTrue(Double.parseDouble(text(a, R.id.txv_charging_total_cost).replace("元", "")) > Double.parseDouble(cost.replace("元", "")));
        // token is the base-class field, and stopping the order releases the gun.
        stopCharge(token, order);
    }

    @Test
    public void endingFromTheCardListStopsTheCharge() throws Exception {
        charging("13900030005", "44030302");
        Bundle args = new Bundle();
        args.putString("chargNo", "44030302");
        args.putString("gunNo", "1");
        // With isOver set, the fragment ends the charge itself, and the test looks for the
        // finished dialog.
        args.putBoolean("isOver", true);
        host(PersonalCenterActivity.class, ChargingDetailsFragment.class, args);
        waitFor("finished dialog", () -> {
            // Each retry moves the looper three seconds so delayed steps run; the message id comes
            // from the cn.bertsir.zbar R class, not the app's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(cn.bertsir.zbar.R.id.message) != null
                    && "充电已完成".equals(text(d, cn.bertsir.zbar.R.id.message));
        });
        // A FREE plug status shows the server has released the gun.
        assertEquals("FREE", post("app/charger/getPlugInfo", "sn=44030302&plugNum=1").getString("plugRunStatus"));
    }

    @Test
    public void stopsTheChargeBillsTheBalanceAndFreesTheGun() throws Exception {
        charging("13900030004", "44030303");
        PersonalCenterActivity a = open("44030303");
        // The cost is read in yuan and turned into whole cents, rounding to avoid float error:
        // 1.23 becomes 123.
        int cost = (int) Math.round(Double.parseDouble(text(a, R.id.txv_charging_total_cost).replace("元", "")) * 100);
        click(a.findViewById(R.id.btn_end_charge));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.yes));
        toast("停充已成功，请稍候...");
        // Twenty seconds of looper time lets the delayed finish steps run before the finished
        // dialog is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The finished dialog must be a different dialog from the confirmation, and it must be
        // showing.
        waitFor("finished dialog", () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("充电已完成", text(done, cn.bertsir.zbar.R.id.message));
        // Balance is in cents, so the expected value is 20000 minus the cost shown before
        // stopping.
        assertEquals(20000 - cost, post("app/user/" + token + "/getUserInfo", "").getInt("balance"));
        JSONObject deduct = post("app/user/" + token + "/balanceRecord", "type=2").getJSONArray("content").getJSONObject(0);
        // The balance record holds yuan, so the cents are divided by 100 and compared within
        // 0.001.
        assertEquals(cost / 100.0, deduct.getDouble("changeBalance"), 0.001);
        assertEquals("FREE", post("app/charger/getPlugInfo", "sn=44030303&plugNum=1").getString("plugRunStatus"));
        click(done.findViewById(R.id.yes));
        assertFalse(done.isShowing());
    }
}
