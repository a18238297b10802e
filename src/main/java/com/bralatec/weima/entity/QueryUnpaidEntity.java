/*
 * Carries the result of an unpaid-charge query: an arrears flag, the member account amount and the
 * outstanding charge record, all filled from JSON by Gson. Two further fields have no
 * SerializedName or Expose and are set through their setters by the caller: the deposit flag and
 * the pile system configuration. getArrears folds a missing flag into false. The nested
 * ChargPileSysConfBean is a separate plain bean; the chargPileSysConf field uses
 * Bean_PayType_Zhima.RecordBean instead.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryUnpaidEntity {
    /**
     * Primitive boolean, so it reads false until setNeedDeposit is called.
     */
    private boolean isNeedDeposit;//是否需要 收取充电桩押金。 单独赋值
    /**
     * Typed as Bean_PayType_Zhima.RecordBean, not the nested ChargPileSysConfBean declared below,
     * so the two are not interchangeable.
     */
    private Bean_PayType_Zhima.RecordBean chargPileSysConf;
    @SerializedName("isArrears")
    @Expose
    private Boolean isArrears;
    @SerializedName("memberAccout")
    @Expose
    private Double memberAccout;
    @SerializedName("chargRecord")
    @Expose
    private UnpaidRecordEntity chargRecord;

    public Bean_PayType_Zhima.RecordBean getChargPileSysConf() {
        return chargPileSysConf;
    }

    public void setChargPileSysConf(Bean_PayType_Zhima.RecordBean chargPileSysConf) {
        this.chargPileSysConf = chargPileSysConf;
    }

    public boolean isNeedDeposit() {
        return isNeedDeposit;
    }

    public void setNeedDeposit(boolean needDeposit) {
        isNeedDeposit = needDeposit;
    }

    public Boolean getArrears() {
        // Null maps to false, so a response without isArrears is treated as no arrears.
        return isArrears == null ? false : isArrears;
    }

    public void setArrears(Boolean arrears) {
        isArrears = arrears;
    }

    public Double getMemberAccout() {
        return memberAccout;
    }

    public void setMemberAccout(Double memberAccout) {
        this.memberAccout = memberAccout;
    }

    public UnpaidRecordEntity getChargRecord() {
        return chargRecord;
    }

    public void setChargRecord(UnpaidRecordEntity chargRecord) {
        this.chargRecord = chargRecord;
    }

    /**
     * Has no Gson annotations, so if Gson fills it, the JSON keys must equal the field names
     * exactly. All fields are primitives and default to 0 or false when keys are absent.
     */
    public static class ChargPileSysConfBean {
        private int id;
        private boolean isBackEndCharging;
        private int paymentType;
        private int chargMode;
        private boolean isSesame;
        private int depositMoney;
        private int sesameScore;
        private int balanceMoney;
        /**
         * A separate field from isBackEndCharging: the JSON keys "isBackEndCharging" and
         * "backEndCharging" fill them independently, and each has its own accessor pair.
         */
        private boolean backEndCharging;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Named isIsBackEndCharging because isBackEndCharging() is already taken by the accessor
         * for the backEndCharging field.
         */
        public boolean isIsBackEndCharging() {
            return isBackEndCharging;
        }

        public void setIsBackEndCharging(boolean isBackEndCharging) {
            this.isBackEndCharging = isBackEndCharging;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public int getChargMode() {
            return chargMode;
        }

        public void setChargMode(int chargMode) {
            this.chargMode = chargMode;
        }

        public boolean isIsSesame() {
            return isSesame;
        }

        public void setIsSesame(boolean isSesame) {
            this.isSesame = isSesame;
        }

        public int getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(int depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getSesameScore() {
            return sesameScore;
        }

        public void setSesameScore(int sesameScore) {
            this.sesameScore = sesameScore;
        }

        public int getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(int balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public boolean isBackEndCharging() {
            return backEndCharging;
        }

        public void setBackEndCharging(boolean backEndCharging) {
            this.backEndCharging = backEndCharging;
        }
    }
}
