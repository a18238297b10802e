/*
 * Tests the charge-record list activity on a user's finished charges. The records helper polls
 * until the adapter holds exactly n rows. Each test uses that as its sync point after the first
 * load and after paging. The tests cover the row text, choosing a record for an invoice and
 * submitting the invoice form, and paging until the last record is loaded.
 */
package com.bralatec.weima.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bralatec.weima.AppTest;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ChargeRecordActivityTest extends AppTest {

    private RecyclerView records(ChargeRecordActivity a, int n) {
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor(n + " records", () -> list.getAdapter().getItemCount() == n);
        return list;
    }

    @Test
    public void listsTodaysFinishedCharge() throws Exception {
        String token = logIn("13700000001").getString("token");
        topUp("13700000001", token, 10000);
        charge(token, "44030103", 2);
        JSONObject rec = post("app/order/expenses/list", "token=" + token).getJSONArray("content").getJSONObject(0);
        RecyclerView list = records(Robolectric.buildActivity(ChargeRecordActivity.class).setup().get(), 1);
        assertEquals("福田中心充电站", text(row(list, 0), R.id.txv_charge_record_name));
        // finalCost is in fen, formatted with two decimals; a finalCost of 1234 would read 12.34元.
        assertEquals(String.format("%.2f元", rec.getInt("finalCost") / 100.0), text(row(list, 0), R.id.txv_charge_record_charge_money));
    }

    @Test
    public void invoiceForChosenRecord() throws Exception {
        JSONObject user = logIn("13700000002");
        String token = user.getString("token");
        topUp("13700000002", token, 10000);
        charge(token, "44030202", 1);
        // Only this second charge is invoiced. Row 0 is expected to be it, as the recordId check
        // at the end asserts.
        long chosen = charge(token, "44030202", 3);
        ChargeRecordActivity a = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView list = records(a, 2);
        assertEquals("开发票", text(a, R.id.txv_head_right));
        // The header action switches the list into invoice-selection mode. Submitting with nothing
        // ticked only shows a toast.
        click(a.findViewById(R.id.txv_head_right));
        click(a.findViewById(R.id.bt_charge_record_b));
        assertEquals("您还未选择", ShadowToast.getTextOfLatestToast());
        click(row(list, 0).findViewById(R.id.cv_item_charge_record));
        JSONObject rec = post("app/order/expenses/list", "token=" + token).getJSONArray("content").getJSONObject(0);
        // The invoice amount comes from allCost, not finalCost; 2500 fen would give 25.00.
        String amount = String.format("%.2f", rec.getInt("allCost") / 100.0);
        assertEquals("开票金额: " + amount + "元", text(a, R.id.tv_charge_record_b));
        click(a.findViewById(R.id.bt_charge_record_b));
        Intent next = shadowOf(a).getNextStartedActivity();
        PersonalCenterActivity form = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
        for (int id : new int[]{R.id.et_invoice_head, R.id.et_invoice_realname, R.id.et_invoice_phone, R.id.et_invoice_address}) {
            ((EditText) form.findViewById(id)).setText("张三 13700000002");
        }
        // Submitting is refused while the province is still empty, even with every text field
        // filled.
        click(form.findViewById(R.id.rb_invoice_2));
        click(form.findViewById(R.id.bt_invoice));
        assertEquals("请不要留空!", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.et_invoice_sheng));
        // Confirms the province picker dialog as it opens, filling the province field.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // With the province set, the rb_invoice_1 type is still refused with these fields, while
        // rb_invoice_2 below goes through.
        click(form.findViewById(R.id.rb_invoice_1));
        click(form.findViewById(R.id.bt_invoice));
        assertEquals("请不要留空!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(form.findViewById(R.id.rb_invoice_2));
        click(form.findViewById(R.id.bt_invoice));
        // The form finishes itself after the invoice is saved.
        waitFor("form closed", form::isFinishing);
        JSONObject inv = post("memberInvoice/1.0/selectList", "memberId=" + user.getLong("userId")).getJSONArray("record").getJSONObject(0);
        assertEquals(amount, inv.getString("money"));
        assertEquals(1, inv.getInt("num"));
        assertEquals(chosen, inv.getJSONArray("stationInvoices").getJSONObject(0).getLong("recordId"));
    }

    @Test
    public void loadsMorePagesUntilTheLastOne() throws Exception {
        String token = logIn("13700000014").getString("token");
        topUp("13700000014", token, 20000);
        // Eleven charges show as 10 rows on the first load and one more after a pull, so the
        // second pull finds nothing left.
        for (int i = 0; i < 11; i++) charge(token, "44030103", 1);
        ChargeRecordActivity a = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView list = records(a, 10);
        row(list, 9);
        android.view.View refresh = a.findViewById(R.id.refreshLayout);
        // Feeds a drag to the refresh layout: ACTION_DOWN (0) at y 1000, then ACTION_UP (1) at y
        // 200. That 800-pixel upward pull loads the next page.
        for (int y : new int[]{1000, 200}) {
            refresh.onTouchEvent(android.view.MotionEvent.obtain(0, 0, y == 1000 ? 0 : 1, 500, y, 0));
        }
        records(a, 11);
        // Clearing earlier toasts makes sure the assertion below reads one raised by this second
        // pull.
        ShadowToast.reset();
        row(list, 10);
        for (int y : new int[]{1000, 200}) {
            refresh.onTouchEvent(android.view.MotionEvent.obtain(0, 0, y == 1000 ? 0 : 1, 500, y, 0));
        }
        assertEquals("没有更多充电记录了", ShadowToast.getTextOfLatestToast());
        // The empty last page adds no rows.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
