/*
 * Event wrapping a record id; the long argument is boxed into a Long.
 */
package com.bralatec.weima.entity.rxbus;

public class RX_Change_To_Evaluation {
    private Long recordId;

    public Long getRecordId() {
        return recordId;
    }

    public RX_Change_To_Evaluation(long recordId) {
        this.recordId = recordId;
    }
}
