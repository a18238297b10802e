/*
 * Checks the bill pages in the personal center: this month's records after a top-up and a charge,
 * one bill's detail, the year view by month with its switch of the amount shown, and picking
 * another year. Each test uses a different phone number, so its user starts with just the records
 * made in bills(). bills() makes a top-up and a charge, then hosts MyBillFragment with billType 0.
 * list() waits until a RecyclerView with an adapter shows exactly n rows, then returns it.
 */
package com.bralatec.weima.frg.bill;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class MyBillFragmentTest extends AppTest {

    /**
     * After a page change the view or its adapter may not exist yet, so null is treated as not
     * ready rather than a failure.
     */
    private static RecyclerView list(Activity a, int id, int n) {
        waitFor(n + " rows", () -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == n;
        });
        // The view is looked up again because the one found inside the lambda is not visible here.
        return a.findViewById(id);
    }

    private PersonalCenterActivity bills(String mobile) throws Exception {
        String token = logIn(mobile).getString("token");
        // The amount is in cents: 3000 shows later as 30.00元.
        topUp(mobile, token, 3000);
        charge(token, "44030201", 1);
        Bundle args = new Bundle();
        args.putInt("billType", 0);
        return host(PersonalCenterActivity.class, MyBillFragment.class, args);
    }

    @Test
    public void billsOfTheMonthListTopUpAndCharge() throws Exception {
        RecyclerView bills = list(bills("13700000005"), R.id.recycler_view_this_month_bill, 2);
        // Row 0 is the newer record, the charge, and row 1 is the top-up.
        assertEquals("充电消费", text(row(bills, 0), R.id.txv_item_this_month_bill_type));
        assertEquals("账户充值", text(row(bills, 1), R.id.txv_item_this_month_bill_type));
        assertEquals("30.00元", text(row(bills, 1), R.id.txv_item_this_month_bill_money));
    }

    @Test
    public void billDetailShowsTopUpWay() throws Exception {
        PersonalCenterActivity a = bills("13700000006");
        click(row(list(a, R.id.recycler_view_this_month_bill, 2), 1));
        waitFor("detail", () -> a.findViewById(R.id.txv_bill_consumption_money) != null
                && "30.00元".equals(text(a, R.id.txv_bill_consumption_money)));
        // For a top-up, the first detail line shows the pay method.
        assertEquals("支付宝", text(a, R.id.txv_bill_details_1));
    }

    @Test
    public void yearBillByMonthOpensTheMonthsCharges() throws Exception {
        PersonalCenterActivity a = bills("13700000007");
        list(a, R.id.recycler_view_this_month_bill, 2);
        click(a.findViewById(R.id.txv_head_right));
        RecyclerView months = list(a, R.id.recycler_view_month_bill, 1);
        assertEquals("30.00", text(row(months, 0), R.id.txv_month_bill_money));
        // The single month row is labelled as the current month and, before the switch, totals the
        // top-up.
        assertEquals("本月", text(row(months, 0), R.id.txv_month_bill_month));
        click(a.findViewById(R.id.txv_bill_switch));
        // The switch is awaited until the amount is no longer 30.00, since the figure changes only
        // after the click is handled.
        waitFor("spending", () -> !"30.00".equals(text(row(months, 0), R.id.txv_month_bill_money)));
        click(row(months, 0));
        // Opening the month after the switch lists one row, the charge.
        RecyclerView month = list(a, R.id.recycler_view_this_month_bill, 1);
        assertEquals("充电消费", text(row(month, 0), R.id.txv_item_this_month_bill_type));
    }

    @Test
    public void pickingLastYearListsThatYearsBills() throws Exception {
        PersonalCenterActivity a = bills("13700000090");
        list(a, R.id.recycler_view_this_month_bill, 2);
        click(a.findViewById(R.id.txv_head_right));
        list(a, R.id.recycler_view_month_bill, 1);
        click(a.findViewById(R.id.txv_bill_year));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // This sets 1 January of last year; the month argument of updateDate is zero-based.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 1, 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The user was created this year, so last year has no month rows.
        list(a, R.id.recycler_view_month_bill, 0);
    }
}
