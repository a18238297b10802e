/*
 * Declares only UserInfoFieldCode, an empty annotation kept in source only.
 */
package com.bralatec.weima.Sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SQLiteUserInfo {
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoFieldCode {
    }
}
