/*
 * Event wrapping one record id, boxed from the constructor's long into a Long.
 */
package com.bralatec.weima.entity.rxbus;

public class RX_Change_To_No_Evaluation {
    private Long recordId;

    public Long getRecordId() {
        return recordId;
    }

    public RX_Change_To_No_Evaluation(long recordId) {
        this.recordId = recordId;
    }
}
