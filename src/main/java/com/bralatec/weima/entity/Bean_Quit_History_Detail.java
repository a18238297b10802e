/*
 * Wraps a single record whose type adds nothing to Bean_Quit_Money_History.RecordBean, so it has
 * the same id, refund and date fields.
 */
package com.bralatec.weima.entity;

public class Bean_Quit_History_Detail {
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean extends Bean_Quit_Money_History.RecordBean {}
}
