/*
 * Drives Fragment_No_Pay in WXPayEntryActivity for an unpaid charge made through the old API. A
 * balance payment is refused while the fresh user's balance is zero. After a 200 yuan top-up it
 * goes through and clears the arrears flag the server reports.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.TextView;

import com.bralatec.weima.AppTest;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Fragment_No_PayTest extends AppTest {

    /**
     * Opens the unpaid-order screen for a record and waits until the text view named station holds
     * text, the sign that the order has loaded.
     */
    private WXPayEntryActivity unpaid(long record) {
        Bundle b = new Bundle();
        // The keys are the ones the fragment reads. The values are the pile number, the string 1
        // and the record id.
        b.putString("cd4yCXg", "44030203");
        b.putString("cd4y65bcvg", "1");
        b.putLong("cd4y323", record);
        WXPayEntryActivity a = host(WXPayEntryActivity.class, Fragment_No_Pay.class, b);
        TextView station = a.findViewById(R.id.tv_nopay_1);
        waitFor("unpaid order", () -> station.getText().length() > 0);
        return a;
    }

    @Test
    public void unpaidOrderIsPaidFromBalanceOnlyWhenItCovers() throws Exception {
        JSONObject user = logIn("13900000131");
        long id = user.getLong("userId");
        long record = oldCharge(id, "44030203", 6);
        WXPayEntryActivity a = unpaid(record);
        click(a.findViewById(R.id.tv_nopay_b2));
        assertEquals("你的余额不足,请选择其他付款方式", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // 20000 fen is 200 yuan.
        topUp("13900000131", user.getString("token"), 20000);
        // A new screen is opened for the same record after the top-up. There the same button
        // finishes the screen with the success toast.
        WXPayEntryActivity b = unpaid(record);
        click(b.findViewById(R.id.tv_nopay_b2));
        waitFor("paid", b::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(post("memberTransactionRecord/1.0/selecNoPay", "memberId=" + id).getJSONObject("record").getBoolean("isArrears"));
    }
}
