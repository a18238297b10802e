/*
 * Pays the bill of a finished, unpaid old-API charge in Fragment_Charge_Over, hosted in
 * WXPayEntryActivity. One test pays from a 200 yuan balance with a coupon. The other switches to
 * Alipay through Dialog_Bottom_Pay and depends on AliPlyUtil.resultStatus.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.user.AccountFragment;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Pay;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class Fragment_Charge_OverTest extends AppTest {

    /** Opens the bill the way the charging screen does and waits for it. */
    private WXPayEntryActivity bill(long record, String sn) {
        // The keys are the ones the fragment reads. The values are true, the string 1, the pile
        // number and the record id.
        Bundle b = new Bundle();
        b.putBoolean("vxc7H67", true);
        b.putString("vxcbvvcd67", "1");
        b.putString("vxcbooocd67", sn);
        b.putLong("vxcbvx37", record);
        WXPayEntryActivity a = host(WXPayEntryActivity.class, Fragment_Charge_Over.class, b);
        // Waits until the fee text starts with its label, the sign that the bill has loaded.
        waitFor("bill", () -> text(a, R.id.tv_charge_over_right1).startsWith("费用信息"));
        return a;
    }

    @Test
    public void payFinishedChargeFromBalanceWithBestCoupon() throws Exception {
        JSONObject user = logIn("13900000121");
        long id = user.getLong("userId");
        topUp("13900000121", user.getString("token"), 20000);
        // The pay button shows the total less 5, so the coupon received here is applied and takes
        // 5 yuan off.
        post("userCoupon/1.0/receiveCoupon", "userId=" + id + "&couponId=1");
        long record = oldCharge(id, "44030201", 12);
        WXPayEntryActivity a = bill(record, "44030201");
        assertEquals("账户余额(可用余额200.0元)", text(a, R.id.tv_charge_over_paytype));
        // Strips everything but digits and the point, leaving only the amount.
        double total = Double.parseDouble(text(a, R.id.tv_charge_over_right1).replaceAll("[^0-9.]", ""));
        assertEquals(total - 5, Double.parseDouble(text(a, R.id.bt_charge_over_).replaceAll("[^0-9.]", "")), 0.001);
        click(a.findViewById(R.id.bt_charge_over_));
        PersonalCenterActivity done = Robolectric.buildActivity(PersonalCenterActivity.class, nextStarted(a)).setup().get();
        assertEquals("支付成功", text(done, R.id.tv_pay_success_1));
        TextView money = host(PersonalCenterActivity.class, AccountFragment.class, null).findViewById(R.id.txv_account_money);
        // For a bill of 12.30, the payment is 7.30 after the coupon, so the account shows ¥192.70,
        // formatted to two places.
        waitFor("debited", () -> money.getText().toString().equals(String.format("¥%.2f", 200 - total + 5)));
    }

    @Test
    public void alipayChosenInDialogPaysOnlyOnceAlipaySucceeds() throws Exception {
        JSONObject user = logIn("13900000122");
        long id = user.getLong("userId");
        long record = oldCharge(id, "44030202", 6);
        WXPayEntryActivity a = bill(record, "44030202");
        click(a.findViewById(R.id.tv_charge_over_paytype));
        android.app.Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Dialog_Bottom_Pay).findFirst().get();
        // Row 1 of the dialog's list is the Alipay choice, as the next assertion shows.
        click(row(dialog.findViewById(R.id.rcv_dialog_coupon), 1));
        assertEquals("支付宝支付", text(a, R.id.tv_charge_over_paytype));
        click(a.findViewById(R.id.bt_charge_over_));
        // With the result status that AppTest sets after each test, the Alipay payment shows a
        // failure toast and the bill stays open.
        toast("支付失败");
        assertFalse(a.isFinishing());
        AliPlyUtil.resultStatus = "9000";
        click(a.findViewById(R.id.bt_charge_over_));
        waitFor("paid", a::isFinishing);
        // Closing the screen leaves the arrears set. They clear only once the server's pay order
        // is marked paid.
        assertTrue(post("memberTransactionRecord/1.0/selecNoPay", "memberId=" + id).getJSONObject("record").getBoolean("isArrears"));
        server.markPaid(server.lastPayOrder("13900000122"));
        assertFalse(post("memberTransactionRecord/1.0/selecNoPay", "memberId=" + id).getJSONObject("record").getBoolean("isArrears"));
    }
}
