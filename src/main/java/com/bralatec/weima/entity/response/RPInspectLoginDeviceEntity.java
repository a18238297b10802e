/*
 * Gson maps the "record" object of a login-device inspection response into an
 * InspectLoginDeviceEntity on top of BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPInspectLoginDeviceEntity extends BaseResponseEntity {

    /**
     * Left null when the JSON omits the key.
     */
    @SerializedName("record")
    @Expose
    private InspectLoginDeviceEntity record;

    public InspectLoginDeviceEntity getRecord() {
        return record;
    }

    public void setRecord(InspectLoginDeviceEntity record) {
        this.record = record;
    }
}
