/*
 * Tests paying the deposit and getting it back from the settings screen. open() logs in, starts
 * MainActivity and hosts SystemSettingsFragment into the settings field used by deposit() and
 * getBack(), so open must run first. Paying is retried through waitFor until the pay screen
 * starts, then done in WXPayEntryActivity with Alipay. Getting back is confirmed in a
 * HintDialogFragment, and the server's answer is awaited as a toast.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.frg.system.SystemSettingsFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DepositFragmentTest extends AppTest {

    private PersonalCenterActivity settings;

    private long open(String mobile) throws Exception {
        long id = logIn(mobile).getLong("userId");
        // Right after this setup the pay item toasts that system parameters are missing, which is
        // why paying is later retried until it starts an activity.
        Robolectric.buildActivity(MainActivity.class).setup();
        settings = host(PersonalCenterActivity.class, SystemSettingsFragment.class, null);
        return id;
    }

    /** Settings, "押金", then item 0 (pay) or 1 (get back). */
    private void deposit(int item) {
        click(settings.findViewById(R.id.txv_setting_yajin));
        // Item 0 pays and item 1 gets the deposit back; idling the main looper lets the item's
        // handler run before the caller checks results.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** "返还押金", confirmed in the hint dialog; waits for the server's answer. */
    private void getBack(String answer) {
        deposit(1);
        HintDialogFragment hint = (HintDialogFragment) settings.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getName());
        click(hint.getDialog().findViewById(R.id.btn_hint_confirm));
        toast(answer);
    }

    @Test
    public void payDepositByAlipayOnceSettingsAreLoaded() throws Exception {
        open("13900000151");
        deposit(0);
        assertEquals("系统参数丢失,请重启app", ShadowToast.getTextOfLatestToast());
        // Asking for the deposit back before paying must be refused.
        getBack("您未缴纳押金");
        waitFor("deposit settings", () -> {
            deposit(0);
            // peek rather than get, so the started intent stays queued for the read below.
            return shadowOf(settings).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DepositFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, next).setup();
        WXPayEntryActivity pay = controller.get();
        // The pay screen must show the deposit amount 100元 in the view whose id names 200.
        assertEquals("100元", text(pay, R.id.txv_account_selected_200));
        click(pay.findViewById(R.id.txv_account_alipay_check));
        AliPlyUtil.resultStatus = "9000";
        click(pay.findViewById(R.id.btn_account_confirm_charge));
        waitFor("paid", pay::isFinishing);
        assertEquals("支付押金成功", ShadowToast.getTextOfLatestToast());
        server.markPaid(server.lastPayOrder("13900000151"));
        // Tearing down the pay activity hands control back to settings; the loop then repeats the
        // pay item until it says no deposit is due.
        controller.pause().stop().destroy();
        waitFor("settings reloaded", () -> {
            deposit(0);
            return "平台暂不收取押金或您已经交过押金".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void getDepositBackOnlyOnceWhenPaid() throws Exception {
        // Pays the deposit directly on the server for the member id open() returns, then marks
        // that order paid, so the UI only handles the return.
        post("memberTransactionRecord/1.0/alipay", "memberId=" + open("13900000152") + "&transacitonMomey=100");
        server.markPaid(server.lastPayOrder("13900000152"));
        getBack("押金退还申请已提交");
        // A second request after a successful one must be refused, so the deposit comes back only
        // once.
        getBack("您未缴纳押金");
    }
}
