/*
 * Hands out one shared BaseSQLiteOpenHelper for hailvcharge.db at version 1. It is built on the
 * first call from the application context rather than the caller's context.
 */
package com.bralatec.weima.Sql;

import android.content.Context;

public class SQLiteUtil {

    private static BaseSQLiteOpenHelper instance = null;

    public static BaseSQLiteOpenHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (BaseSQLiteOpenHelper.class) {
                instance = new BaseSQLiteOpenHelper(
                        context.getApplicationContext(),
                        "hailvcharge.db",
                        null,
                        1);
            }
        }
        return instance;
    }

}
