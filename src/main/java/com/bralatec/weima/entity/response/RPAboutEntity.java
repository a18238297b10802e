/*
 * Wraps a single AboutEntity under the JSON key record, together with whatever Gson reads for the
 * BaseResponseEntity superclass. record is null when the key is missing.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPAboutEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private AboutEntity record;

    public AboutEntity getRecord() {
        return record;
    }

    public void setRecord(AboutEntity record) {
        this.record = record;
    }
}
