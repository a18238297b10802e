/*
 * Tests the charge-terminal screen hosted in ChargeActivity: gun status, starting a charge, the
 * deposit and unpaid-bill prompts, and saving a favourite. payingUser logs in and tops up a user,
 * and can also pay the deposit through a pay order that the server then marks as paid. open()
 * launches ChargeActivity with the fragment class under key 1 and the device and gun under key 0,
 * then waits until the serial number shows. The controller is kept in screen so the @After method
 * can destroy it, so every test must call open.
 */
package com.bralatec.weima.frg.details.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.dialog.UnpaidBillDialogFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ChargeTerminalDetailsFragmentTest extends AppTest {

    /**
     * Set by payingUser and read later for the user id.
     */
    private JSONObject user;

    /** A fresh topped-up user who has paid the deposit (marked paid by the test). */
    private String payingUser(String mobile, boolean deposit) throws Exception {
        user = logIn(mobile);
        topUp(mobile, user.getString("token"), 20000);
        if (deposit) {
            // A deposit order of 1 is posted, then the user's latest pay order is marked paid on
            // the server.
            post("memberTransactionRecord/1.0/alipay", "memberId=" + user.getLong("userId") + "&transacitonMomey=1");
            server.markPaid(server.lastPayOrder(mobile));
        }
        return user.getString("token");
    }

    private ActivityController<ChargeActivity> screen;

    /** Closes the screen, so its fragment leaves the app-wide event bus. */
    @After
    public void closeScreen() {
        screen.pause().stop().destroy();
    }

    private ChargeActivity open(String sn) {
        Bundle args = new Bundle();
        args.putString("device_number", sn);
        args.putString("gun_number", "1");
        screen = Robolectric.buildActivity(ChargeActivity.class, new Intent(app, ChargeActivity.class)
                .putExtra(KeyHelper.getKeyName(1), ChargeTerminalDetailsFragment.class.getName()).putExtra(KeyHelper.getKeyName(0), args)).setup();
        ChargeActivity a = screen.get();
        TextView serial = a.findViewById(R.id.txv_charge_terminal_serial_number);
        // A serial number equal to the device number shows that the gun detail reply has filled
        // the screen.
        waitFor("gun detail", () -> sn.equals(serial.getText().toString()));
        return a;
    }

    private static <F extends Fragment> F shown(ChargeActivity a, Class<F> type) {
        // Dialog fragments are added under their class name as tag; waitFor retries until one is
        // present, then the same lookup is cast to the requested type.
        waitFor(type.getSimpleName(), () -> a.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    @Test
    public void startsAChargeThroughTheOlderFlow() throws Exception {
        String token = payingUser("13900030007", true);
        ChargeActivity a = open("44030403");
        // Device 44030403 starts out idle, so the start button can begin a charge.
        assertEquals("空闲", text(a, R.id.txv_charge_terminal_state));
        click(a.findViewById(R.id.btn_charge));
        // The older flow opens a charging-details screen with the device number under chargNo.
        Intent next = nextStarted(a);
        assertEquals(ChargingDetailsFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        assertEquals("44030403", next.getBundleExtra(KeyHelper.getKeyName(0)).getString("chargNo"));
        // Sync confirms the server now has a charge on this device, and its order id is used to
        // stop that charge.
        JSONObject info = post("app/user/" + token + "/sync", "").getJSONObject("info");
        assertEquals("44030403", info.getString("csno"));
        assertTrue(stopCharge(token, info.getLong("orderId")).getBoolean("success"));
    }

    @Test
    public void asksForTheDepositThenTheUnpaidBillAndKeepsAFavourite() throws Exception {
        payingUser("13900030008", false);
        ChargeActivity a = open("44030403");
        click(a.findViewById(R.id.imv_head_right));
        // The favourite is saved before any charge attempt, and its toast is awaited.
        toast("收藏成功");
        click(a.findViewById(R.id.btn_charge));
        // Without a deposit, the start button shows a hint dialog instead of starting.
        HintDialogFragment hint = shown(a, HintDialogFragment.class);
        waitFor("hint text", () -> hint.getView() != null);
        assertTrue(text(hint.getView(), R.id.txv_hint_dialog_frg_text).startsWith("需要交付押金才能进行充电"));
        String member = "memberId=" + user.getLong("userId");
        post("memberTransactionRecord/1.0/alipay", member + "&transacitonMomey=1");
        server.markPaid(server.lastPayOrder("13900030008"));
        // After paying the deposit, a charge made through oldCharge sets up the state for the
        // second press to meet the unpaid-bill prompt.
        oldCharge(user.getLong("userId"), "44030403", 0);
        click(a.findViewById(R.id.btn_charge));
        shown(a, UnpaidBillDialogFragment.class);
        // While the unpaid-bill dialog is shown, no screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
