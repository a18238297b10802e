/*
 * Supplies the act id and act status to code holding this listener.
 */
package com.bralatec.weima.listener;

public interface GetActInfoListener {
    public Long getActId();
    public int getActStatus();
}
