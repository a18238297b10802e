/*
 * Extends BaseBean with one record that inherits QueryUnpaidEntity.ChargPileSysConfBean and adds a
 * boolean deposit flag.
 */
package com.bralatec.weima.entity;

public class Bean_PayType_Zhima extends BaseBean {
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean extends QueryUnpaidEntity.ChargPileSysConfBean {
        /**
         * A primitive boolean, so it reads false until setDeposit(true) is called.
         */
        private boolean deposit;

        public boolean isDeposit() {
            return deposit;
        }

        public void setDeposit(boolean deposit) {
            this.deposit = deposit;
        }
    }
}
