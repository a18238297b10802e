/*
 * Gson maps the "record" object of a start-charge response into a StartChargeEntity beside the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPStartChargeEntity extends BaseResponseEntity {
    /**
     * StartChargeEntity's execResult and execResultText carry the outcome.
     */
    @SerializedName("record")
    @Expose
    private StartChargeEntity record;

    public StartChargeEntity getRecord() {
        return record;
    }

    public void setRecord(StartChargeEntity record) {
        this.record = record;
    }
}
