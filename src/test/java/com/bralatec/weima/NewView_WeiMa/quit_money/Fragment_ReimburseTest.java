/*
 * Drives the recharge-refund screen hosted in PersonalCenterActivity against the test back end.
 * The reimburse helper logs a user in, tops up twice and waits until the refundable total shows.
 * Each test then takes a different path. One picks an order through the for-result order list and
 * confirms a refund. The other records a refund on the server and opens its history and detail
 * screens. The userId field is set by reimburse, so it holds the right value only after that
 * helper has run.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Fragment_ReimburseTest extends AppTest {

    /**
     * Builds the next PersonalCenterActivity from the intent that a has just started, so each step
     * of the flow runs as a created and resumed activity.
     */
    private static PersonalCenterActivity next(Activity a) {
        return Robolectric.buildActivity(PersonalCenterActivity.class, nextStarted(a)).setup().get();
    }

    private long userId;

    private PersonalCenterActivity reimburse(String mobile) throws Exception {
        org.json.JSONObject user = logIn(mobile);
        String token = user.getString("token");
        userId = user.getLong("userId");
        // Amounts are in fen: 2000 plus 1500 gives 3500, which the wait below expects to read as
        // 35.00元.
        topUp(mobile, token, 2000);
        topUp(mobile, token, 1500);
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_Reimburse.class, null);
        waitFor("refundable", () -> "35.00元".equals(text(a, R.id.tv_reimiburse_1)));
        return a;
    }

    @Test
    public void refundChosenOrderShowsResult() throws Exception {
        PersonalCenterActivity a = reimburse("13700000012");
        click(a.findViewById(R.id.bt_reimiburse));
        assertEquals("请先选择订单", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.et_reimburse));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Robolectric also records a for-result start in the plain started-activity queue.
        // Draining it here keeps the order-picker intent from being returned by next(a) at the
        // confirmation step.
        shadowOf(a).getNextStartedActivity();
        PersonalCenterActivity orders = Robolectric.buildActivity(PersonalCenterActivity.class, pick.intent).setup().get();
        RecyclerView list = orders.findViewById(R.id.inc_rcv);
        waitFor("two top-ups", () -> list.getAdapter().getItemCount() == 2);
        click(orders.findViewById(R.id.bt_rol));
        assertEquals("请勾选订单", ShadowToast.getTextOfLatestToast());
        click(row(list, 0));
        click(orders.findViewById(R.id.bt_rol));
        // Hands the picker's result code and intent back to the refund screen in place of
        // onActivityResult; the button label then counts one chosen order.
        shadowOf(a).receiveResult(pick.intent, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        assertEquals("申请退款（1个订单）", text(a, R.id.textView2));
        click(a.findViewById(R.id.bt_reimiburse));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        PersonalCenterActivity done = next(a);
        // Only row 0 was ticked, and the expected 20.0元 matches the 2000-fen top-up.
        assertEquals("退款金额：20.0元", text(done, R.id.tv_qm_success_2));
        assertEquals("充值退款", text(done, R.id.tv_qm_success_1));
    }

    @Test
    public void refundHistoryAndDetail() throws Exception {
        PersonalCenterActivity a = reimburse("13700000013");
        // Records a refund of the user's last pay order directly on the server, so the history
        // list has exactly one entry to open.
        post("memberTransactionRecord/1.0/memberFund", "{\"memberId\":" + userId + ",\"transactionNumberList\":[\"" + server.lastPayOrder("13700000013") + "\"]}");
        click(a.findViewById(R.id.txv_head_right));
        PersonalCenterActivity history = next(a);
        RecyclerView list = history.findViewById(R.id.inc_rcv);
        waitFor("one refund", () -> loaded(list) == 1);
        assertEquals("(已退至支付宝)", text(row(list, 0), R.id.tv_reimburse_history_2));
        click(row(list, 0).findViewById(R.id.cl_reimburse_history));
        PersonalCenterActivity detail = next(history);
        waitFor("detail", () -> text(detail, R.id.tv_refund_top1).startsWith("退款金额"));
        assertEquals("已退款至您的支付宝账户中", text(detail, R.id.tv_refund_4));
    }
}
