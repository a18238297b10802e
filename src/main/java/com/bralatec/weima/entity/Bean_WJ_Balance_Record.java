/*
 * Holds one balance change entry: a boxed record id, a time string, two type strings, and the
 * change and new balance amounts as text. Bean_WJ_Balance_Record_List groups these entries in its
 * content list.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Balance_Record {
    /**
     * A boxed Long, so it is null until set, and unboxing it then throws.
     */
    private Long recordId;
    private String time;
    private String balanceChangeType;
    private String balancePrepayType;
    /**
     * The amounts stay strings; parse them before doing arithmetic.
     */
    private String changeBalance;
    private String newBalance;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBalanceChangeType() {
        return balanceChangeType;
    }

    public void setBalanceChangeType(String balanceChangeType) {
        this.balanceChangeType = balanceChangeType;
    }

    public String getBalancePrepayType() {
        return balancePrepayType;
    }

    public void setBalancePrepayType(String balancePrepayType) {
        this.balancePrepayType = balancePrepayType;
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(String newBalance) {
        this.newBalance = newBalance;
    }
}
