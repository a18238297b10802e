/*
 * Wraps one record rather than a list; its RecordBean adds nothing to Bean_PingLunList.RecordBean
 * and inherits all of its fields.
 */
package com.bralatec.weima.entity;

public class Bean_My_Pinglun {
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean extends Bean_PingLunList.RecordBean {}
}
