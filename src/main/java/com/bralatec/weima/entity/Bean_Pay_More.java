/*
 * The outer class has no fields. Only the nested RecordBean holds data: a recharge amount and a
 * give amount, both as strings.
 */
package com.bralatec.weima.entity;

public class Bean_Pay_More {

    public static class RecordBean {
        /**
         * The amounts are strings, so any arithmetic needs parsing first.
         */
        private String rechargeMoney;
        private String giveMoney;

        public String getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(String rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public String getGiveMoney() {
            return giveMoney;
        }

        public void setGiveMoney(String giveMoney) {
            this.giveMoney = giveMoney;
        }
    }
}
