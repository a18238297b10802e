/*
 * Walks a partner bill payment through WXPayEntryActivity. The user first receives a coupon and
 * gets an unpaid charge, and the fragment opens with the bill in attr1 to attr3. A coupon is
 * chosen on a separate selection screen whose result is fed back by hand, and the bill is paid
 * with Alipay. The static AliPlyUtil.resultStatus decides the outcome: the first attempt fails,
 * and the second succeeds once the status is set. The back-end then has the order marked paid and
 * must report no arrears and no coupons left.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.aliply.AliPlyUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PayToPartnersFragmentTest extends AppTest {

    @Test
    public void payPartnerByAlipayWithChosenCoupon() throws Exception {
        JSONObject user = logIn("13900000141");
        long id = user.getLong("userId");
        post("userCoupon/1.0/receiveCoupon", "userId=" + id + "&couponId=1");
        // The totalAmount read back for this record is the amount the coupon discount is later
        // checked against.
        long record = oldCharge(id, "44030403", 12);
        double total = post("memberTransactionRecord/1.0/selectChargeResult", "memberId=" + id + "&recordId=" + record).getJSONObject("record").getDouble("totalAmount");
        Bundle args = new Bundle();
        args.putString("attr1", "44030403");
        args.putString("attr2", String.valueOf(record));
        args.putString("attr3", "充电费用" + total + "元");
        Robolectric.buildActivity(PersonalCenterActivity.class).setup(); // the screen the bill was opened from
        WXPayEntryActivity pay = host(WXPayEntryActivity.class, PayToPartnersFragment.class, args);
        click(pay.findViewById(R.id.tv_to_select_coupon));
        ShadowActivity.IntentForResult forResult = shadowOf(pay).getNextStartedActivityForResult();
        PersonalCenterActivity select = Robolectric.buildActivity(PersonalCenterActivity.class, forResult.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view_my_vehicle);
        waitFor("coupons", () -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        click(select.findViewById(R.id.tv_bag_to_pay));
        assertTrue(select.isFinishing());
        // receiveResult hands the selection screen's result code and intent to the pay screen,
        // which then shows the price after the coupon.
        shadowOf(pay).receiveResult(forResult.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        TextView after = pay.findViewById(R.id.tv_to_select_after);
        waitFor("price after coupon", () -> after.getText().toString().startsWith("用券后价格："));
        // The label starts with the six characters of 用券后价格： and these are cut off before parsing.
        // The coupon must take exactly 5 off, so a total of 20.0 has to read 15.0.
        assertEquals(total - 5, Double.parseDouble(after.getText().toString().substring(6)), 0.001);
        click(pay.findViewById(R.id.txv_account_alipay_check));
        click(pay.findViewById(R.id.btn_account_confirm_charge));
        toast("支付失败");
        // Without this status the payment gave 支付失败. Setting 9000 makes the next attempt succeed
        // and close the screen.
        AliPlyUtil.resultStatus = "9000";
        click(pay.findViewById(R.id.btn_account_confirm_charge));
        waitFor("paid and closed", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        server.markPaid(server.lastPayOrder("13900000141"));
        assertFalse(post("memberTransactionRecord/1.0/selecNoPay", "memberId=" + id).getJSONObject("record").getBoolean("isArrears"));
        assertEquals(0, post("memberTransactionRecord/1.0/availableCouponList", "userId=" + id).getJSONArray("record").length());
    }
}
