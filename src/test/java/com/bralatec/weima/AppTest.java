package com.bralatec.weima;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Opens a fragment in its host activity the way the app does (openActivityWithTag). */
    protected <A extends Activity> A host(Class<A> host, Class<?> fragment, Bundle args) {
        Intent intent = new Intent(app, host);
        intent.putExtra(KeyHelper.getKeyName(1), fragment.getName());
        intent.putExtra(KeyHelper.getKeyName(0), args);
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** Signs the seeded user in on the stand-in and stores what the app's login screens store. */
    protected JSONObject logIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "app/user/signin").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("mobile=13800138000&password=123456".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject user;
        try (InputStream in = c.getInputStream()) {
            user = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        SharePreferenceUtil.putString2(app, "CJNIODASN2", "13800138000");
        SharePreferenceUtil.putLong2(app, KeyHelper.getKeyName(2), user.getLong("userId"));
        SharePreferenceUtil.putString2(app, KeyHelper.getKeyName(9), user.getString("token"));
        return user;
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
