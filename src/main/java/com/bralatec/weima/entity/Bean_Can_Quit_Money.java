/*
 * Response model with a single record holding two double amounts, fundMoney and noFundMoney;
 * getRecord returns null until a record is set.
 */
package com.bralatec.weima.entity;

public class Bean_Can_Quit_Money {
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean {
        private double fundMoney;
        private double noFundMoney;

        public double getFundMoney() {
            return fundMoney;
        }

        public void setFundMoney(double fundMoney) {
            this.fundMoney = fundMoney;
        }

        public double getNoFundMoney() {
            return noFundMoney;
        }

        public void setNoFundMoney(double noFundMoney) {
            this.noFundMoney = noFundMoney;
        }
    }
}
