/*
 * Exercises the recharge fragment hosted in WXPayEntryActivity. A recharge adds to the balance
 * only after the test back end marks its pay order as paid. Each balance check therefore calls
 * markPaid first, then hosts a fresh account fragment and polls its txv_account_money text until
 * it matches. AliPlyUtil.resultStatus is set before each pay tap so the payment step completes
 * inside the test.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.NewView_WeiMa.Fragment_Pay_Success;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.frg.user.AccountFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class Fragment_RechargeTest extends AppTest {

    @Test
    public void rechargeFromAccountShowsSuccessPageAndCreditsOncePaid() throws Exception {
        logIn("13900000111");
        PersonalCenterActivity account = host(PersonalCenterActivity.class, AccountFragment.class, null);
        click(account.findViewById(R.id.cv_account_recharge));
        Intent next = shadowOf(account).getNextStartedActivity();
        // The recharge screen is opened by naming its fragment class in the intent extra under
        // getKeyName(1).
        assertEquals(Fragment_Recharge.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, next).setup().get();
        // Row 1 of the preset amounts is the one the success text below reports as 100元.
        click(row(pay.findViewById(R.id.rcv_recharge), 1));
        AliPlyUtil.resultStatus = "9000";
        click(pay.findViewById(R.id.bt_recharge));
        Intent success = nextStarted(pay);
        // The pay screen finishes as it hands over to the success page.
        assertTrue(pay.isFinishing());
        PersonalCenterActivity done = Robolectric.buildActivity(PersonalCenterActivity.class, success).setup().get();
        assertEquals(Fragment_Pay_Success.class.getName(), done.getIntent().getStringExtra(KeyHelper.getKeyName(1)));
        assertEquals("成功充值100元", text(done, R.id.tv_pay_success_2));
        // When the page is reached from a recharge, the button at bt_pay_success_lookmoney is
        // hidden.
        assertEquals(View.GONE, done.findViewById(R.id.bt_pay_success_lookmoney).getVisibility());
        click(done.findViewById(R.id.bt_pay_success_charge));
        // Going on to charge closes both the success page and the account screen behind it.
        assertTrue(done.isFinishing() && account.isFinishing());
        // The balance is credited only once the server marks the order paid.
        server.markPaid(server.lastPayOrder("13900000111"));
        TextView money = host(PersonalCenterActivity.class, AccountFragment.class, null).findViewById(R.id.txv_account_money);
        waitFor("balance", () -> money.getText().toString().equals("¥100.00"));
    }

    @Test
    public void amountWithCentsIsChargedToTheFen() throws Exception {
        logIn("13900000113");
        WXPayEntryActivity pay = host(WXPayEntryActivity.class, Fragment_Recharge.class, null);
        ((TextView) pay.findViewById(R.id.et_recharge_other)).setText("19.99");
        AliPlyUtil.resultStatus = "9000";
        // 19.99 must reach the balance unrounded: 1999 fen reads back as ¥19.99.
        click(pay.findViewById(R.id.bt_recharge));
        nextStarted(pay);
        server.markPaid(server.lastPayOrder("13900000113"));
        TextView money = host(PersonalCenterActivity.class, AccountFragment.class, null).findViewById(R.id.txv_account_money);
        waitFor("balance", () -> money.getText().toString().equals("¥19.99"));
    }

    @Test
    public void weChatRechargeWithoutWeChatAppStaysUnpaid() throws Exception {
        logIn("13900000112");
        WXPayEntryActivity pay = host(WXPayEntryActivity.class, Fragment_Recharge.class, null);
        // With no amount typed, tapping pay only shows the amount prompt.
        click(pay.findViewById(R.id.bt_recharge));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((TextView) pay.findViewById(R.id.et_recharge_other)).setText("30");
        View wechat = pay.findViewById(R.id.cl_recharge_wechat);
        // Switches the payment method to WeChat through its check layout. The Robolectric device
        // has no WeChat app installed.
        click(wechat.findViewById(R.id._ll_checklayout));
        click(pay.findViewById(R.id.bt_recharge));
        toast("您未安装微信客户端");
        // No activity may start when the WeChat client is missing.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }
}
