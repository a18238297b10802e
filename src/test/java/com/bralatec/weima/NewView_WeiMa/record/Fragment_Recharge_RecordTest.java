/*
 * Checks the top-up history hosted in PersonalCenterActivity, with AccountFragment's class name
 * passed under dfsnmo. Given two top-ups with a charge between them, only the top-ups are listed,
 * newest first. Tapping a row's action finishes the screen.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.user.AccountFragment;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class Fragment_Recharge_RecordTest extends AppTest {

    @Test
    public void listsTopUpsAndGoesBackToRecharge() throws Exception {
        String token = logIn("13700000008").getString("token");
        topUp("13700000008", token, 2000);
        charge(token, "44030103", 1);
        topUp("13700000008", token, 3000);
        Bundle args = new Bundle();
        args.putString("dfsnmo", AccountFragment.class.getName());
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_Recharge_Record.class, args);
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor("two top-ups", () -> list.getAdapter().getItemCount() == 2);
        // 3000 fen shows as 30.0元. It was the later top-up, so it is in row 0.
        assertEquals("成功充值30.0元", text(row(list, 0), R.id.tv_item_rr2));
        assertEquals("成功充值20.0元", text(row(list, 1), R.id.tv_item_rr2));
        click(row(list, 0).findViewById(R.id.tv_item_rr4));
        assertTrue(a.isFinishing());
    }
}
