/*
 * Gson maps the "record" object of a pile-device response into a PileDeviceEntity held by this
 * BaseResponseEntity subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.PileDeviceEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPPileDeviceEntity extends BaseResponseEntity {
    /**
     * Null whenever the payload omits "record", so callers should check before use.
     */
    @SerializedName("record")
    @Expose
    private PileDeviceEntity record;

    public PileDeviceEntity getRecord() {
        return record;
    }

    public void setRecord(PileDeviceEntity record) {
        this.record = record;
    }
}
