/*
 * Event holding a record id, with no getter for it.
 */
package com.bralatec.weima.entity.rxbus;

public class RX_Change_To_Invoice {
    private long recordId;

    public RX_Change_To_Invoice(long recordId) {
        this.recordId = recordId;
    }
}
