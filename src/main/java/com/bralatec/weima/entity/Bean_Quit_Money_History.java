/*
 * Wraps a list of records with refund fields: an int id, int source and status codes, an update
 * date, a transaction number, a double amount and content text. Bean_Quit_History_Detail reuses
 * this RecordBean for its single-record form, so any field added here appears there too.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Quit_Money_History {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int id;
        /**
         * Source and status are raw int codes. No code is checked or turned into text here, and an
         * unset value reads 0.
         */
        private int refundSource;
        private int refundStatus;
        private String updateDate;
        /**
         * Stored as a string, so long numbers keep every digit with no overflow.
         */
        private String transactionNumber;
        /**
         * A double amount; decimal values are stored approximately.
         */
        private double refundMoney;
        private String refundContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRefundSource() {
            return refundSource;
        }

        public void setRefundSource(int refundSource) {
            this.refundSource = refundSource;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getRefundContent() {
            return refundContent;
        }

        public void setRefundContent(String refundContent) {
            this.refundContent = refundContent;
        }
    }
}
