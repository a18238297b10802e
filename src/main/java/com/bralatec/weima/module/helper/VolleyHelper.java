package com.bralatec.weima.module.helper;

public class VolleyHelper {

    /**
     * Default timeout in milliseconds: 10 * 1000 = 10 seconds.
     */
    public static int timeoutMs = 10 * 1000;
}
