/*
 * Response model wrapping a list of records. Each record has a recharge mode code, a transaction
 * time and number as strings, and fundMoney as a double. The getters and setters do no checks, and
 * record is null until set.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Can_Quit_List {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int rechargeMode;
        private String transactionTime;
        private String transactionNumber;
        /**
         * Amounts are doubles, so adding several records can pick up binary rounding; for example,
         * 0.1 + 0.2 is not exactly 0.3.
         */
        private double fundMoney;

        public int getRechargeMode() {
            return rechargeMode;
        }

        public void setRechargeMode(int rechargeMode) {
            this.rechargeMode = rechargeMode;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public double getFundMoney() {
            return fundMoney;
        }

        public void setFundMoney(double fundMoney) {
            this.fundMoney = fundMoney;
        }
    }
}
