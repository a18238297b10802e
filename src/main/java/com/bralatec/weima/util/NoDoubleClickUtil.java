package com.bralatec.weima.util;

/**
 * Declares only a private static long field and no methods.
 */
public class NoDoubleClickUtil {
    private static long lastClickTime;
}
