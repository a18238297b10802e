/*
 * Declares SkinCode, a source-retained @IntDef annotation with no allowed values and no constants.
 */
package com.bralatec.weima.helper;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 皮肤标识工具类
 */
public class SkinHelper {

    @IntDef({
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkinCode {

    }
}
