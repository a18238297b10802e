/*
 * Holds one result with a single nested RecordBean row of charge and transaction values, all in
 * plain fields behind getter and setter pairs, with no validation or derivation. Unlike the two
 * charge-record beans, code is a String and message is an Object. A caller testing code must
 * therefore compare text with equals rather than ints. getRecord returns null until setRecord
 * runs.
 */
package com.bralatec.weima.entity;

public class Bean_Use_Detail {

    private String status;
    private String code;
    private RecordBean record;
    /**
     * message is typed Object, so it returns whatever was set, which may be null or something
     * other than a String.
     */
    private Object message;
    private String developerMessage;
    private String moreInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    public void setDeveloperMessage(String developerMessage) {
        this.developerMessage = developerMessage;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    /**
     * The row stores its duration and both times as Strings, so any arithmetic or ordering on them
     * needs parsing first.
     */
    public static class RecordBean {

        private String chargPileNo;
        private String chargGunNo;
        private String cardNo;
        private String stationName;
        private double chargPower;
        private String chargDuration;
        private String chargStartTime;
        /**
         * transacitonMomey and couponMoney are independent doubles; nothing computes one from the
         * other or from chargPower.
         */
        private double transacitonMomey;
        private double couponMoney;
        private String chargEndTime;
        /**
         * transactionType and transactionTypeStr are held separately. For example, calling
         * setTransactionType(2) leaves transactionTypeStr unchanged, so both must be set together.
         */
        private int transactionType;
        private String transactionTypeStr;

        /**
         * These accessors come before the gunPort field is declared. Java resolves fields
         * regardless of declaration order, so they read and write that field like every other
         * pair.
         */
        public String getGunPort() {
            return gunPort;
        }

        public void setGunPort(String gunPort) {
            this.gunPort = gunPort;
        }

        private String gunPort;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public String getChargStartTime() {
            return chargStartTime;
        }

        public void setChargStartTime(String chargStartTime) {
            this.chargStartTime = chargStartTime;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public double getTransacitonMomey() {
            return transacitonMomey;
        }

        public void setTransacitonMomey(double transacitonMomey) {
            this.transacitonMomey = transacitonMomey;
        }

        public String getTransactionTypeStr() {
            return transactionTypeStr;
        }

        public void setTransactionTypeStr(String transactionTypeStr) {
            this.transactionTypeStr = transactionTypeStr;
        }

        public String getChargEndTime() {
            return chargEndTime;
        }

        public void setChargEndTime(String chargEndTime) {
            this.chargEndTime = chargEndTime;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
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

        public String getChargGunNo() {
            return chargGunNo;
        }

        public void setChargGunNo(String chargGunNo) {
            this.chargGunNo = chargGunNo;
        }

        public String getChargDuration() {
            return chargDuration;
        }

        public void setChargDuration(String chargDuration) {
            this.chargDuration = chargDuration;
        }
    }
}
