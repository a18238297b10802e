// Replacement for NoHttp: its log helper, writing to android.util.Log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    public static void c(String msg) {
        Log.e("NoHttp", msg);
    }
}
