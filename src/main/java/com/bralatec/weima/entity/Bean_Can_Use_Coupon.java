/*
 * Coupon list response that extends BaseBean for code and message and adds a list of coupon
 * records. Each record carries ids, a numeric type with its display string, a title, and two money
 * amounts as doubles. It also holds effect and end times as strings, a creation time and
 * ledStockLater as longs, and a count of valid days. Fields are plain values with no validation,
 * and Bean_All_CouponList reuses the record type.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Can_Use_Coupon extends BaseBean {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int id;
        private int couponId;
        /**
         * couponType is a number and couponTypeStr is stored separately, so this class does not
         * keep the two in step.
         */
        private int couponType;
        private String couponTypeStr;
        private String couponTitle;
        private double derateMoney;
        private double discountLimit;
        /**
         * The two times are strings while createTime is a long, so they need different handling
         * when compared or formatted.
         */
        private String takeEffectTime;
        private String endTime;
        private long createTime;
        private long ledStockLater;
        /**
         * validDays is an int with no range check, so zero or negative values pass through as
         * given.
         */
        private int validDays;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponTypeStr() {
            return couponTypeStr;
        }

        public void setCouponTypeStr(String couponTypeStr) {
            this.couponTypeStr = couponTypeStr;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public double getDerateMoney() {
            return derateMoney;
        }

        public void setDerateMoney(double derateMoney) {
            this.derateMoney = derateMoney;
        }

        public double getDiscountLimit() {
            return discountLimit;
        }

        public void setDiscountLimit(double discountLimit) {
            this.discountLimit = discountLimit;
        }

        public String getTakeEffectTime() {
            return takeEffectTime;
        }

        public void setTakeEffectTime(String takeEffectTime) {
            this.takeEffectTime = takeEffectTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getLedStockLater() {
            return ledStockLater;
        }

        public void setLedStockLater(long ledStockLater) {
            this.ledStockLater = ledStockLater;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }
    }
}
