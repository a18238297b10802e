/*
 * Wraps one ChargeDetailEntity under the key record, together with the BaseResponseEntity
 * superclass. getRecord returns null when the response has no record key.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPChargeDetailEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private ChargeDetailEntity record;

    public ChargeDetailEntity getRecord() {
        return record;
    }

    public void setRecord(ChargeDetailEntity record) {
        this.record = record;
    }
}
