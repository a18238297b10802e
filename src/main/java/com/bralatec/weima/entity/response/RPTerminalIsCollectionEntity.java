/*
 * Gson maps a "record" boolean for a terminal-collection query onto this BaseResponseEntity
 * subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPTerminalIsCollectionEntity extends BaseResponseEntity {
    /**
     * A boxed Boolean, so a missing key leaves null, not false.
     */
    @SerializedName("record")
    @Expose
    private Boolean record;

    public Boolean getRecord() {
        return record;
    }

    public void setRecord(Boolean record) {
        this.record = record;
    }
}
