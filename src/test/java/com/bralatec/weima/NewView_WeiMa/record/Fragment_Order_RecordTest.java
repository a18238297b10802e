/*
 * Covers the account statement fragment with billType 0, which lists both top-ups and charges. The
 * statement helper gives each test one 5000-fen top-up followed by one charge. The list therefore
 * holds two rows, with the later charge in row 0 and the top-up in row 1. The detail helper taps a
 * row and builds the detail activity from the intent the statement starts.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.weidgt.Common_Layout;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Fragment_Order_RecordTest extends AppTest {

    private PersonalCenterActivity statement(String mobile) throws Exception {
        String token = logIn(mobile).getString("token");
        // 5000 fen shows as 50.00元. The top-up row's balance also reads 50.00元 because the charge
        // comes after it.
        topUp(mobile, token, 5000);
        charge(token, "44030203", 1);
        Bundle args = new Bundle();
        args.putInt("billType", 0);
        return host(PersonalCenterActivity.class, Fragment_Order_Record.class, args);
    }

    private PersonalCenterActivity detail(PersonalCenterActivity a, View row) {
        click(row.findViewById(R.id.cl_order_record));
        return Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void statementListsTopUpAndChargeAndFiltersByType() throws Exception {
        PersonalCenterActivity a = statement("13700000003");
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor("two rows", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("充值: 50.00元", text(row(list, 1), R.id.tv_order_record_2));
        assertEquals("（账户余额50.00元）", text(row(list, 1), R.id.tv_order_record_4));
        // Switching to the consumption filter reloads the list, leaving only the charge row, whose
        // amount is shown with a minus sign.
        click(a.findViewById(R.id.tv_order_record3));
        waitFor("charges only", () -> loaded(list) == 1);
        assertTrue(text(row(list, 0), R.id.tv_order_record_2).startsWith("消费: -"));
    }

    @Test
    public void recordDetailShowsChargeOrTopUp() throws Exception {
        PersonalCenterActivity a = statement("13700000004");
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor("two rows", () -> list.getAdapter().getItemCount() == 2);
        PersonalCenterActivity use = detail(a, row(list, 0));
        waitFor("charge detail", () -> "会展中心停车场充电站".equals(text(use, R.id.tv_pd_title)));
        // Common_Layout keeps its value in a second text view, reached through getmTvCLayout2. For
        // a charge it holds the device number.
        assertEquals("44030203", ((Common_Layout) use.findViewById(R.id.cl_pd8)).getmTvCLayout2().getText().toString());
        PersonalCenterActivity top = detail(a, row(list, 1));
        waitFor("top-up detail", () -> "50.00元".equals(text(top, R.id.tv_pd1)));
        // For the top-up detail, the same second text view holds the payment method and the
        // account's mobile number.
        assertEquals("支付宝", ((Common_Layout) top.findViewById(R.id.cl_pd2)).getmTvCLayout2().getText().toString());
        assertEquals("13700000004", ((Common_Layout) top.findViewById(R.id.cl_pd3)).getmTvCLayout2().getText().toString());
    }
}
