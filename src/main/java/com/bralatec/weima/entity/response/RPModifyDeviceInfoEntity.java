/*
 * Gson maps the "record" object of a device-info change response into a DeviceInfoEntity over
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPModifyDeviceInfoEntity extends BaseResponseEntity {

    /**
     * The JSON key must be exactly "record" to bind here.
     */
    @SerializedName("record")
    @Expose
    private DeviceInfoEntity record;

    public DeviceInfoEntity getRecord() {
        return record;
    }

    public void setRecord(DeviceInfoEntity record) {
        this.record = record;
    }
}
