/*
 * Covers the invoice screens. The three entries of Fragment_Open_Invoice start the charge-record
 * list, the invoice history and an instructions web page. An invoice saved on the server for one
 * finished charge shows in Fragment_Invoice_History and in its detail screen.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeRecordActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.weidgt.Common_Layout2;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class Fragment_Open_InvoiceTest extends AppTest {

    @Test
    public void menuOpensRecordsHistoryAndInstructions() throws Exception {
        logIn("13700000009");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_Open_Invoice.class, null);
        click(a.findViewById(R.id.tv_open_invoice1));
        Intent records = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargeRecordActivity.class.getName(), records.getComponent().getClassName());
        // getBoolean defaults to true here, so the check passes only when the extra is present and
        // false.
        assertFalse(records.getBundleExtra(KeyHelper.getKeyName(0)).getBoolean("cvdsg56", true));
        click(a.findViewById(R.id.tv_open_invoice2));
        assertEquals(Fragment_Invoice_History.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra(KeyHelper.getKeyName(1)));
        click(a.findViewById(R.id.tv_open_invoice3));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("开票说明", page.getBundleExtra(KeyHelper.getKeyName(0)).getString("title"));
    }

    @Test
    public void invoiceHistoryAndDetail() throws Exception {
        JSONObject user = logIn("13700000010");
        String token = user.getString("token");
        // 5000 fen puts 50 yuan on the balance before a two-poll charge on pile 44030202, whose
        // order id becomes the invoice's record.
        topUp("13700000010", token, 5000);
        long rec = charge(token, "44030202", 2);
        // The body is JSON text written as the form, not name=value pairs, and it names a single
        // record in memberInvoiceStation.
        post("memberInvoice/1.0/save", new JSONObject().put("memberId", user.getLong("userId")).put("type", 1).put("companyName", "某某公司")
                .put("ein", "91440300").put("money", "3.50").put("name", "李四").put("phone", "13700000010").put("area", "广东省 深圳市 福田区")
                .put("address", "深南大道1号").put("memberInvoiceStation", new org.json.JSONArray().put(new JSONObject().put("recordId", rec))).toString());
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_Invoice_History.class, null);
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor("one invoice", () -> loaded(list) == 1);
        // The saved money of 3.50 is shown as 3.5 with the yuan sign, and the one-element station
        // array is shown as a count of one record.
        assertEquals("3.5元", text(row(list, 0), R.id.tv_item_invoice_history5));
        assertEquals("(1条记录)", text(row(list, 0), R.id.tv_item_invoice_history4));
        click(row(list, 0));
        // The row click only records the start, so the detail screen is built from that intent to
        // run it.
        PersonalCenterActivity d = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor("detail", () -> "已申请开票".equals(text(d, R.id.tv_ihd_1)));
        assertEquals("某某公司", ((Common_Layout2) d.findViewById(R.id.cl_ihd3)).getmTvCLayout2().getText().toString());
        // The detail's list shows the station of the pile the charge ran on.
        assertEquals("会展中心停车场充电站", text(row(d.findViewById(R.id.rcv_ihd), 0), R.id.tv_item_ihd_2));
    }
}
