/*
 * Small string helpers: fall back to a default value, and tell whether text is a network address.
 */
package com.bralatec.weima.util;

import android.webkit.URLUtil;

public class StringUtils {

    public static String valueOrDefault(String value, String defaultValue) {
        return TextUtil.isEmpty(value) ? defaultValue : value;
    }

    /** An http or https address. */
    public static boolean isUrl(String text) {
        return URLUtil.isNetworkUrl(text);
    }
}
