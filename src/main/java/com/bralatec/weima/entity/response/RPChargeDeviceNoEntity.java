/*
 * Wraps one ChargeDeviceNoEntity under the key record, together with the BaseResponseEntity
 * superclass. getRecord returns null when that key is missing.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPChargeDeviceNoEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private ChargeDeviceNoEntity record;

    public ChargeDeviceNoEntity getRecord() {
        return record;
    }

    public void setRecord(ChargeDeviceNoEntity record) {
        this.record = record;
    }
}
