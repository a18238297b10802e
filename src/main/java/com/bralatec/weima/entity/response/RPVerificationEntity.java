/*
 * Gson maps the "record" object of a verification response into a Verification on top of
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.Verification;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPVerificationEntity extends BaseResponseEntity {

    /**
     * Null when the JSON omits "record"; this wrapper uses Verification, not LoginEntity.
     */
    @SerializedName("record")
    @Expose
    private Verification record;

    public Verification getRecord() {
        return record;
    }

    public void setRecord(Verification record) {
        this.record = record;
    }
}
