/*
 * Checks the wallet screen AccountFragment: the balance label, when the refund entry shows, Alipay
 * top-up, the top-up refusals and the withdrawal card-number lock. account() hosts a fresh screen
 * and waits until the balance label equals the given text. So it also serves as the balance
 * assertion and fails if the label never matches.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.aliply.AliPlyUtil;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountFragmentTest extends AppTest {

    private PersonalCenterActivity account(String balance) {
        PersonalCenterActivity a = host(PersonalCenterActivity.class, AccountFragment.class, null);
        TextView money = a.findViewById(R.id.txv_account_money);
        waitFor("balance " + balance, () -> money.getText().toString().equals(balance));
        return a;
    }

    @Test
    public void showsBalanceAndRefundOnlyWhenPositive() throws Exception {
        String token = logIn("13900000101").getString("token");
        // At ¥0.00 the refund entry is INVISIBLE, keeping its layout space; after 12345 is topped
        // up it shows ¥123.45 and the entry is VISIBLE.
        assertEquals(View.INVISIBLE, account("¥0.00").findViewById(R.id.cv_account_reimburse).getVisibility());
        topUp("13900000101", token, 12345);
        assertEquals(View.VISIBLE, account("¥123.45").findViewById(R.id.cv_account_reimburse).getVisibility());
    }

    @Test
    public void topUpByAlipayCreditsTheBalanceOncePaid() throws Exception {
        logIn("13900000102");
        PersonalCenterActivity a = account("¥0.00");
        click(a.findViewById(R.id.txv_account_selected_50));
        click(a.findViewById(R.id.txv_account_alipay_check));
        // Sets the result status AliPlyUtil reports for the payment, before the confirm click
        // reads it.
        AliPlyUtil.resultStatus = "9000";
        click(a.findViewById(R.id.btn_account_confirm_charge));
        toast("充值成功");
        // The balance rises only after the test server marks the latest pay order paid, so
        // account() must re-read ¥50.00 after this.
        server.markPaid(server.lastPayOrder("13900000102"));
        account("¥50.00");
    }

    @Test
    public void topUpRefusedWithoutAmountCancelledOrWithoutWeChat() throws Exception {
        logIn("13900000103");
        PersonalCenterActivity a = account("¥0.00");
        EditText amount = a.findViewById(R.id.edt_account_charge_money);
        View confirm = a.findViewById(R.id.btn_account_confirm_charge);
        click(confirm);
        // Empty and zero amounts are refused synchronously, each asserted straight after its
        // click.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        click(confirm);
        assertEquals("充值金额不能为0元", ShadowToast.getTextOfLatestToast());
        amount.setText("20");
        click(confirm);
        // 20 passes validation; with no method chosen the WeChat path is taken and reports the
        // client missing.
        toast("您未安装微信客户端");
        click(a.findViewById(R.id.txv_account_alipay_check));
        click(confirm);
        // Here the Alipay top-up must report failure, and the balance must still be ¥0.00.
        toast("充值失败");
        account("¥0.00");
    }

    @Test
    public void withdrawScreenLocksAndUnlocksTheCardNumber() throws Exception {
        logIn("13900000104");
        PersonalCenterActivity a = account("¥0.00");
        click(a.findViewById(R.id.btn_account_withdraw));
        waitFor("withdraw screen", () -> current(a) instanceof WithdrawalsFragment);
        TextView modify = a.findViewById(R.id.btn_account_withdrawals_modify);
        // The first click locks the card-number field and sets the label to the modify string; the
        // second click unlocks it.
        click(modify);
        assertFalse(a.findViewById(R.id.edt_account_withdrawals_bank_card_no).isEnabled());
        assertEquals(a.getString(R.string.modify), modify.getText().toString());
        click(modify);
        assertTrue(a.findViewById(R.id.edt_account_withdrawals_bank_card_no).isEnabled());
    }
}
