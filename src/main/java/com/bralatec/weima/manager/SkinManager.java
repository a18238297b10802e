package com.bralatec.weima.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 换肤管理者
 */

public class SkinManager {

    /**
     * 皮肤名称对照数组索引对应
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkinCode {
    }
}
