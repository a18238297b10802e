/*
 * Wraps a list of RecordBean entries, each holding a single card number string, behind plain
 * accessors with no checks.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_MyCard {
    /**
     * Null until setRecord runs.
     */
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String cardNo;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
