/*
 * Response model listing charging records. Each has an int status, the card, pile and gun numbers
 * as strings, power and amount as doubles, and the duration as an int. The getters and setters
 * copy values without checks.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Company_Charge_List {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int status;
        /**
         * Card, pile and gun numbers are strings, so leading zeros are kept as given.
         */
        private String cardNo;
        private double chargPower;
        private String chargPileNo;
        private String gunNo;
        private double chargAmount;
        /**
         * chargDuration is an int, so a fractional duration cannot be stored.
         */
        private int chargDuration;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public double getChargPower() {
            return chargPower;
        }

        public void setChargPower(double chargPower) {
            this.chargPower = chargPower;
        }

        public String getChargPileNo() {
            return chargPileNo;
        }

        public void setChargPileNo(String chargPileNo) {
            this.chargPileNo = chargPileNo;
        }

        public String getGunNo() {
            return gunNo;
        }

        public void setGunNo(String gunNo) {
            this.gunNo = gunNo;
        }

        public double getChargAmount() {
            return chargAmount;
        }

        public void setChargAmount(double chargAmount) {
            this.chargAmount = chargAmount;
        }

        public int getChargDuration() {
            return chargDuration;
        }

        public void setChargDuration(int chargDuration) {
            this.chargDuration = chargDuration;
        }
    }
}
