/*
 * Wraps one Bean_WJ_Balance_Record_Recharge_Detail in an info field, which is null until setInfo
 * runs.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Balance_Record_Recharge {
    private Bean_WJ_Balance_Record_Recharge_Detail info;

    public Bean_WJ_Balance_Record_Recharge_Detail getInfo() {
        return info;
    }

    public void setInfo(Bean_WJ_Balance_Record_Recharge_Detail info) {
        this.info = info;
    }
}
