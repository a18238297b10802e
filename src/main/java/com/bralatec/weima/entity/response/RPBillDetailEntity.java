/*
 * Wraps one BillDetailEntity under the key record, together with the BaseResponseEntity
 * superclass. Callers reach the bill through getRecord, which returns null when the key is absent.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPBillDetailEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private BillDetailEntity record;

    public BillDetailEntity getRecord() {
        return record;
    }

    public void setRecord(BillDetailEntity record) {
        this.record = record;
    }
}
