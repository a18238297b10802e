/*
 * Wraps a list of records, each holding an id string, an update time, audit status text, an
 * integer count and a double money amount, all set and read through direct accessors.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_OpenPiaoList {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * Stored as a String even though it is an id, so no numeric parsing or range limit applies
         * here.
         */
        private String memberInvoiceId;
        private String updateTime;
        /**
         * Holds the status as text rather than a numeric code; no mapping is done here.
         */
        private String auditStatusStr;
        private int num;
        private double money;

        public String getMemberInvoiceId() {
            return memberInvoiceId;
        }

        public void setMemberInvoiceId(String memberInvoiceId) {
            this.memberInvoiceId = memberInvoiceId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAuditStatusStr() {
            return auditStatusStr;
        }

        public void setAuditStatusStr(String auditStatusStr) {
            this.auditStatusStr = auditStatusStr;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
