package com.bralatec.weima;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import net.garlato.zhwstation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the app under Robolectric against the stand-in back-end on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    protected Application app;

    @Before
    public void pointAppAtStandIn() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("charge.server", server.baseUrl());
        WJHttpUrlHelper.baseUrl = server.baseUrl();
        HttpUrlHelper.baseUrl = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        for (Activity a; (a = AppManager.getInstance().currentActivity()) != null; ) {
            AppManager.getInstance().finishActivity(a); // screens of earlier tests (StartActivity exits the app when it finds one)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // a device's uptime: a back press on the last screen asks again, not exits
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * Lets the replies a test's requests get land in the test. A reply posted to the main looper
     * during the next test's set-up would run before Robolectric has its ActivityThread.
     */
    @After
    public void letRepliesLand() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            if (server.busy() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** The Alipay stand-in answers unpaid again after a test that set it to paid. */
    @After
    public void unpaid() {
        AliPlyUtil.resultStatus = "6001";
    }

    /** Opens a fragment in its host activity the way the app does (openActivityWithTag). */
    protected <A extends Activity> A host(Class<A> host, Class<?> fragment, Bundle args) {
        Intent intent = new Intent(app, host);
        intent.putExtra(KeyHelper.getKeyName(1), fragment.getName());
        intent.putExtra(KeyHelper.getKeyName(0), args);
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** Opens a pile's gun detail as the scan does and waits for its plug info. */
    protected ChargeActivity gunDetail(String sn, String gun) {
        Bundle args = new Bundle();
        args.putString("device_number", sn);
        args.putString("gun_number", gun);
        ChargeActivity a = host(ChargeActivity.class, Fragment_Charge_Gun_Detail.class, args);
        waitFor("gun detail", () -> sn.equals(text(a, R.id.txv_charge_terminal_serial_number)));
        return a;
    }

    /** Signs the seeded user in on the stand-in and stores what the app's login screens store. */
    protected JSONObject logIn() throws Exception {
        return store("13800138000", post("app/user/signin", "mobile=13800138000&password=123456"));
    }

    /** Signs a fresh user in by SMS code (the stand-in opens the account on first use). */
    protected JSONObject logIn(String mobile) throws Exception {
        post("app/vcr/sendVerifyCode", "mobile=" + mobile);
        return store(mobile, post("app/user/verifyCodeSignin", "mobile=" + mobile + "&verifyCode=" + server.lastSmsCode(mobile)));
    }

    private JSONObject store(String mobile, JSONObject user) throws Exception {
        SharePreferenceUtil.putString2(app, "CJNIODASN2", mobile);
        SharePreferenceUtil.putLong2(app, KeyHelper.getKeyName(2), user.getLong("userId"));
        SharePreferenceUtil.putString2(app, KeyHelper.getKeyName(9), user.getString("token"));
        return user;
    }

    /** Posts a form to the stand-in directly, for what a test sets up outside the app. */
    protected static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Tops the user up through the stand-in's Alipay order, marked paid as the test's own call. */
    protected static void topUp(String mobile, String token, int fen) throws Exception {
        post("app/alipay/pay", "token=" + token + "&totalFee=" + fen);
        server.markPaid(server.lastPayOrder(mobile));
    }

    /** The token of the user that charging() signed in. */
    protected String token;

    /** Signs a fresh user in, tops them up 200 yuan and starts a charge on plug 1 of sn; returns its order id. */
    protected long charging(String mobile, String sn) throws Exception {
        token = logIn(mobile).getString("token");
        topUp(mobile, token, 20000);
        return startCharge(token, sn);
    }

    /** Starts a charge on plug 1 of sn through the stand-in's endpoint; returns its order id. */
    protected static long startCharge(String token, String sn) throws Exception {
        return post("app/charger/" + token + "/startCharge", "chargerSerialNum=" + sn + "&plugNum=1").getLong("orderId");
    }

    protected static JSONObject stopCharge(String token, long order) throws Exception {
        return post("app/charger/" + token + "/stopCharge", "orderId=" + order);
    }

    /** A finished charge through the stand-in's endpoints: started on plug 1 of sn, polled, stopped; returns its order id. */
    protected static long charge(String token, String sn, int polls) throws Exception {
        long order = startCharge(token, sn);
        for (int i = 0; i < polls; i++) post("app/user/" + token + "/sync", "");
        stopCharge(token, order);
        return order;
    }

    /** A finished, unpaid charge through the old API: started on gun 1 of sn, polled, stopped; returns its record id. */
    protected static long oldCharge(long memberId, String sn, int polls) throws Exception {
        long record = post("device/1.0/startCharg", "memberId=" + memberId + "&plieNumber=" + sn + "&gunNo=1").getJSONObject("record").getLong("id");
        for (int i = 0; i < polls; i++) post("chargPileStatus/1.0/getChargPlieStatusByNumber", "plieNumber=" + sn + "&gunNo=1");
        post("device/1.0/stopCharg", "memberId=" + memberId);
        return record;
    }

    /** The fragment a host activity shows in its content container. */
    protected static Fragment current(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.base_frg_content);
    }

    /** Waits until the activity starts another and returns that intent. */
    protected static Intent nextStarted(Activity a) {
        waitFor("next screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for a toast with the text. */
    protected static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs in on the stand-in directly; true when the password is taken. */
    protected static boolean signsIn(String mobile, String password) throws Exception {
        return post("app/user/signin", "mobile=" + mobile + "&password=" + password).getBoolean("success");
    }

    /** Clicks a view and runs the main looper (a butterknife click is dropped until the looper re-enables clicks). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list's adapter holds, not counting its empty view. */
    protected static int loaded(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Lays a list out as the screen would and returns the row at a position. */
    protected static View row(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper, as the device would, until the condition holds (requests answer on worker threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
