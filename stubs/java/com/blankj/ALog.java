// Replacement for com.blankj.ALog: logs its arguments to android.util.Log (a info, b debug, c error).
package com.blankj;

import android.util.Log;

public class ALog {
    private static final String TAG = "ALog";

    public static void a(Object... contents) {
        Log.i(TAG, text(contents));
    }

    public static void b(Object... contents) {
        Log.d(TAG, text(contents));
    }

    public static void c(Object... contents) {
        Log.e(TAG, text(contents));
    }

    private static String text(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents)
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o)).append(' ');
        return sb.toString().trim();
    }
}
