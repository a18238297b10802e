/*
 * Tests refunding the wallet balance from AccountFragment. Both tests go through refund(): it tops
 * up 4000, waits for ¥40.00 and opens the refund confirmation. One test confirms and expects the
 * whole 40.0 refunded. The other refunds on the server first, so the confirmed request finds a
 * zero balance.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountFragmentRefundTest extends AppTest {

    /**
     * Returns with the refund alert open; callers press its positive button themselves.
     */
    private PersonalCenterActivity refund(JSONObject user) throws Exception {
        topUp(user.getString("mobile"), user.getString("token"), 4000);
        PersonalCenterActivity a = host(PersonalCenterActivity.class, AccountFragment.class, null);
        TextView money = a.findViewById(R.id.txv_account_money);
        // 4000 must show as ¥40.00 before the refund entry is clicked.
        waitFor("balance", () -> "¥40.00".equals(money.getText().toString()));
        click(a.findViewById(R.id.cv_account_reimburse));
        return a;
    }

    @Test
    public void refundsTheWholeBalance() throws Exception {
        JSONObject user = logIn("13700000011");
        PersonalCenterActivity a = refund(user);
        TextView money = a.findViewById(R.id.txv_account_money);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("refunded", () -> "¥0.00".equals(money.getText().toString()));
        assertEquals("恭喜您，您的退款申请已经成功！退款金额最迟3个工作日以内到账，请注意查收", ShadowToast.getTextOfLatestToast());
        // The refund entry is hidden once the balance is zero.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.cv_account_reimburse).getVisibility());
        // The newest fund record must carry the 40.0 refund, compared with zero tolerance.
        assertEquals(40.0, post("memberTransactionRecord/1.0/selectFundList", "memberId=" + user.getLong("userId"))
                .getJSONArray("record").getJSONObject(0).getDouble("refundMoney"), 0);
    }

    @Test
    public void refusedRefundLetsTheUserRetry() throws Exception {
        JSONObject user = logIn("13700000015");
        PersonalCenterActivity a = refund(user);
        // Refunds directly on the server while the dialog is still open, so the confirmed request
        // meets a zero balance.
        post("app/wx/refund", "token=" + user.getString("token"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        toast("余额为0，无需退款");
        // The refund entry must stay enabled after this refusal, so the user can try again.
        assertTrue(a.findViewById(R.id.cv_account_reimburse).isEnabled());
    }
}
