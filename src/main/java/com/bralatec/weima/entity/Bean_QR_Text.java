/*
 * Wraps one record holding a gunNumber string, set and read directly.
 */
package com.bralatec.weima.entity;

public class Bean_QR_Text {
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * Kept as text, so leading zeros or letters survive unchanged.
         */
        private String gunNumber;

        public String getGunNumber() {
            return gunNumber;
        }

        public void setGunNumber(String gunNumber) {
            this.gunNumber = gunNumber;
        }
    }
}
