/*
 * Tests the charge button of Fragment_Charge_Gun_Detail, opened through gunDetail. Depending on
 * the user and the pile, the press leads to ChargingDetailsFragment, the login screen, the
 * recharge screen, a failure toast or the member-card list. The server's sync endpoint confirms
 * whether an order exists. Charge_Const.chargeListFlag is static state that one test sets and then
 * restores.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_Charge_List;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Fragment_Charge_Gun_DetailTest extends AppTest {

    /**
     * Waits for another screen to start and checks the fragment class name that host() also puts
     * under KeyHelper.getKeyName(1).
     */
    private static Intent next(Activity a, String fragment) {
        Intent next = nextStarted(a);
        assertEquals(fragment, next.getStringExtra(KeyHelper.getKeyName(1)));
        return next;
    }

    @Test
    public void startsChargeOnTheGunAndOpensItsProgress() throws Exception {
        String token = logIn("13900030001").getString("token");
        // 10000 fen gives the fresh user 100 yuan, so the press is not sent to the recharge screen
        // as in the next test.
        topUp("13900030001", token, 10000);
        ChargeActivity a = gunDetail("44030102", "2");
        assertEquals("空闲", text(a, R.id.txv_charge_terminal_state));
        assertEquals("60.0kW", text(a, R.id.txv_charge_terminal_power));
        click(a.findViewById(R.id.btn_charge));
        Bundle args = next(a, ChargingDetailsFragment.class.getName()).getBundleExtra(KeyHelper.getKeyName(0));
        assertEquals("成功开始充电", ShadowToast.getTextOfLatestToast());
        assertEquals("44030102", args.getString("chargNo"));
        assertEquals("2", args.getString("gunNo"));
        // Sync reports the open order with its pile and plug, and stopping it by that order id
        // must succeed.
        JSONObject info = post("app/user/" + token + "/sync", "").getJSONObject("info");
        assertEquals("44030102", info.getString("csno"));
        assertEquals("2", info.getString("plugNum"));
        assertTrue(stopCharge(token, info.getLong("orderId")).getBoolean("success"));
    }

    @Test
    public void asksLoginThenRechargeAndRefusesAFaultyGun() throws Exception {
        ChargeActivity a = gunDetail("44030102", "1");
        click(a.findViewById(R.id.btn_charge));
        next(a, QuickLoginFragment.class.getName());
        String token = logIn("13900030002").getString("token");
        // Once signed in but with nothing topped up, the press opens the recharge screen and shows
        // the low-balance toast.
        click(a.findViewById(R.id.btn_charge));
        next(a, Fragment_Recharge.class.getName());
        assertEquals("可用余额不足，请充值", ShadowToast.getTextOfLatestToast());
        topUp("13900030002", token, 10000);
        // On pile 44030301 the press shows a failure toast, starts nothing and opens no order, so
        // sync reports a total of 0.
        ChargeActivity faulty = gunDetail("44030301", "1");
        click(faulty.findViewById(R.id.btn_charge));
        toast("操作失败，请确认充电枪已正确插入");
        assertNull(shadowOf(faulty).getNextStartedActivity());
        assertEquals(0, post("app/user/" + token + "/sync", "").getInt("total"));
    }

    @Test
    public void leavingWhileTheClaimIsSentStartsNothing() throws Exception {
        String token = logIn("13900030090").getString("token");
        topUp("13900030090", token, 10000);
        ChargeActivity a = gunDetail("44030102", "1");
        // performClick is used rather than click so the main looper does not run before the
        // fragment is removed while the request is in flight.
        a.findViewById(R.id.btn_charge).performClick();
        a.getSupportFragmentManager().beginTransaction().remove(current(a)).commitNow();
        // Replies are drained first so the sync check sees whatever the request's answer did.
        letRepliesLand();
        assertEquals(0, post("app/user/" + token + "/sync", "").getInt("total"));
    }

    @Test
    public void choosesTheMemberCardToChargeWith() throws Exception {
        logIn();
        // With the flag at 1 the press opens the card list. The finally block sets it back to 0 so
        // a failed assertion does not leave it set for later tests.
        Charge_Const.chargeListFlag = 1;
        try {
            ChargeActivity a = gunDetail("44030102", "1");
            click(a.findViewById(R.id.btn_charge));
            Intent next = next(a, Fragment_Charge_List.class.getName());
            PersonalCenterActivity list = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
            RecyclerView cards = list.findViewById(R.id.inc_rcv);
            waitFor("cards", () -> loaded(cards) > 0);
            View card = row(cards, 0);
            assertEquals("卡号：880000000001", text(card, R.id.tv_item_charge_card1));
            click(card.findViewById(R.id.tv_item_charge_card4));
            // The card's button opens a confirm dialog. Confirming hands the card number back to
            // the detail fragment and finishes the list screen.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
            Fragment_Charge_Gun_Detail detail = (Fragment_Charge_Gun_Detail) a.getSupportFragmentManager()
                    .findFragmentByTag(Fragment_Charge_Gun_Detail.class.getName());
            assertEquals("880000000001", detail.cardNo);
            assertTrue(list.isFinishing());
        } finally {
            Charge_Const.chargeListFlag = 0;
        }
    }
}
