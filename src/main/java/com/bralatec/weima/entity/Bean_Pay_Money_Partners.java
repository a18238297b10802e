/*
 * Extends BaseBean with a record field that is a plain String rather than a nested object.
 */
package com.bralatec.weima.entity;

public class Bean_Pay_Money_Partners extends BaseBean {
    private String record;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
