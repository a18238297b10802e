/*
 * Adds a boxed Integer balance to the base response fields; the balance is null until set.
 */
package com.bralatec.weima.entity;

public class Bean_getUserAccount extends Bean_WJ_Base_Response {
    private Integer balance;

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }
}
