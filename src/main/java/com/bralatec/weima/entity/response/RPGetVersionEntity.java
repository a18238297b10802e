/*
 * Gson maps the "record" object of a version-check response into a VersionEntity held beside the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPGetVersionEntity extends BaseResponseEntity {

    /**
     * Callers should read it through VersionEntity's defaulting getters.
     */
    @SerializedName("record")
    @Expose
    private VersionEntity record;

    public VersionEntity getRecord() {
        return record;
    }

    public void setRecord(VersionEntity record) {
        this.record = record;
    }
}
