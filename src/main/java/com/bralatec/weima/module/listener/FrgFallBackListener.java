/*
 * Declares a single boolean back-press hook that implementers use to handle the back key.
 */
package com.bralatec.weima.module.listener;

public interface FrgFallBackListener {
    boolean onBackPressed();
}
