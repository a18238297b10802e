/*
 * Reads and writes single values in the app's default SharedPreferences file, with one static
 * getter and putter per type plus key removal. Each method first returns the caller's default, or
 * does nothing, when the context is null, then looks up the default preferences for that context.
 * Writes use commit(), which saves on the calling thread and returns a success flag that these
 * methods ignore.
 */
package com.bralatec.weima.module.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 管理SharePreference
 *
 */
public class SharePreferenceUtil {
    public static String getString2(Context context, String key,
                                    String defaultvalue) {
        if (context == null) {
            return defaultvalue;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A key stored under another type, for example through putInt2, makes getString throw
        // ClassCastException.
        return spf.getString(key, defaultvalue);
    }

    public static void putString2(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The write is finished by the time the method returns, because commit blocks until it is
        // done.
        spf.edit().putString(key, value).commit();
    }

    /***
     * 获取boolean值
     * @param context
     * @param key
     * @param defaultvalue
     * @return
     */
    public static Boolean getBoolean2(Context context, String key,
                                      boolean defaultvalue) {
        if (context == null) {
            return defaultvalue;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The primitive result is boxed, so callers never receive null from this method.
        return spf.getBoolean(key, defaultvalue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        spf.edit().putBoolean(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        spf.edit().putInt(key, value).commit();
    }

    public static Integer getInt2(Context context, String key, int defaultvalue) {
        if (context == null) {
            return defaultvalue;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Both return paths give a primitive value that is boxed, so unboxing the result is always
        // possible.
        return spf.getInt(key, defaultvalue);
    }

    public static void putLong2(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        spf.edit().putLong(key, value).commit();
    }

    public static long getLong2(Context context, String key, long defaultvalue) {
        if (context == null) {
            return defaultvalue;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A missing key returns defaultvalue, the same as a null context.
        return spf.getLong(key, defaultvalue);
    }

    public static void remove2(Context context, String key) {
        if (context == null) {
            return;
        }
        SharedPreferences spf = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Removing a key that is absent still commits and changes nothing.
        spf.edit().remove(key).commit();
    }

}
