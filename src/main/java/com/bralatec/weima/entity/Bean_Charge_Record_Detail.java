/*
 * Holds the detail of one charge record as plain data: an envelope with status, code and message
 * fields around one nested RecordBean. Apart from getStationName, which swaps an empty name for
 * fixed placeholder text, every getter returns its field as stored and every setter overwrites it
 * without checks.
 */
package com.bralatec.weima.entity;

import android.text.TextUtils;

public class Bean_Charge_Record_Detail {

    private String status;
    /**
     * Kept as a String here, while Bean_Charge_End_Result stores its code as an int, so any
     * comparison across the two must convert first.
     */
    private String code;
    private RecordBean record;
    /**
     * Any object type may be stored, so test the runtime type before casting.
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
     * Record fields mix types: durations, gun number and times are Strings, power and the
     * money-named values are doubles, and integral is an int; no method converts between them.
     */
    public static class RecordBean {

        private String cardNo;
        /**
         * Duration is held as text, not a number, so sorting or summing it needs parsing by the
         * caller.
         */
        private String chargDuration;
        private String chargEndTime;
        private String chargGunNo;
        private String chargPileNo;
        private double chargPower;
        private String chargStartTime;
        private int integral;
        /**
         * Names such as transaciton_momey, total_amount and discount_money use underscores, and
         * the accessors repeat them exactly, so renaming a field also means renaming its getter
         * and setter.
         */
        private double transaciton_momey;
        private double total_amount;
        private int transactionType;
        private String transactionTypeStr;
        private String gunPort;
        private String stationName;
        private double discount_money;

        public String getGunPort() {
            return gunPort;
        }

        public void setGunPort(String gunPort) {
            this.gunPort = gunPort;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * Nothing ties discount_money to total_amount or transaciton_momey; each double is kept as
         * set.
         */
        public double getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(double discount_money) {
            this.discount_money = discount_money;
        }

        public String getChargDuration() {
            return chargDuration;
        }

        public void setChargDuration(String chargDuration) {
            this.chargDuration = chargDuration;
        }

        public String getChargStartTime() {
            return chargStartTime;
        }

        public void setChargStartTime(String chargStartTime) {
            this.chargStartTime = chargStartTime;
        }

        public double getTransaciton_momey() {
            return transaciton_momey;
        }

        public void setTransaciton_momey(double transaciton_momey) {
            this.transaciton_momey = transaciton_momey;
        }

        public String getTransactionTypeStr() {
            return transactionTypeStr;
        }

        public void setTransactionTypeStr(String transactionTypeStr) {
            this.transactionTypeStr = transactionTypeStr;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getChargEndTime() {
            return chargEndTime;
        }

        public void setChargEndTime(String chargEndTime) {
            this.chargEndTime = chargEndTime;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length String, so either case returns
         * the fixed placeholder instead. Callers never get null or empty text here, but a name
         * made only of spaces is not treated as empty. This depends on android.text.TextUtils, so
         * it needs the Android framework classes to run.
         */
        public String getStationName() {
            return TextUtils.isEmpty(stationName)?"暂无数据":stationName;
        }

        /**
         * Stores the raw value, so the field can hold null or empty text even though the getter
         * never returns either.
         */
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
    }
}
