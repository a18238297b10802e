/*
 * Static checks for login state and connectivity; init must run before isLogin is called with
 * null.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralatec.weima.helper.HttpJSonHelper;

public class BooleanUtil {
    private static Context context;

    public static void init(Context ctx) {
        // Keeps the application context, not the caller's, so no activity is held in the static
        // field.
        context = ctx.getApplicationContext();
    }

    /** Logged in = a token is stored. */
    public static boolean isLogin(Context ctx) {
        return TextUtil.isNotEmpty(HttpJSonHelper.getStoredString(ctx != null ? ctx : context));
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null active network info means no network.
        return info != null && info.isConnected();
    }
}
