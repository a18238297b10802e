/*
 * Extends BaseBean with a list of coupon records. Each record holds an id, a title, a use
 * condition, explanation text, a discount limit and an end time. Every accessor reads or writes
 * its field directly, with no validation or conversion.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_MycouponList extends BaseBean {
    /**
     * Null until setRecord is called; getRecord hands back the same list instance that was set.
     */
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int id;
        private String couponTitle;
        private String useCondition;
        private String explains;
        /**
         * Held as a double, so amounts are binary floating point and may not add exactly in
         * decimal (0.1 + 0.2 gives 0.30000000000000004).
         */
        private double discountLimit;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String endTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(String useCondition) {
            this.useCondition = useCondition;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public double getDiscountLimit() {
            return discountLimit;
        }

        public void setDiscountLimit(double discountLimit) {
            this.discountLimit = discountLimit;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
