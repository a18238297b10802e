/*
 * A lazily created, process-wide logger that writes debug and info lines to Logcat until
 * setEnabled(false) turns it off.
 */
package com.bralatec.weima.module.helper;

import android.util.Log;

public class LogHelper {

    private boolean enabled = true;

    private LogHelper() {
    }

    public static LogHelper instance;

    public static LogHelper getInstance() {
        // Double-checked creation: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (LogHelper.class) {
                if (instance == null) {
                    instance = new LogHelper();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }
}
