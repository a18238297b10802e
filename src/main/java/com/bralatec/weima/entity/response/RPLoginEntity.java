/*
 * Gson maps the "record" object of a login response into a LoginEntity held by this
 * BaseResponseEntity subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.LoginEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPLoginEntity extends BaseResponseEntity {

    /**
     * Uses the same record type as the register, retrieve-password and verification responses.
     */
    @SerializedName("record")
    @Expose
    private LoginEntity record;

    public LoginEntity getRecord() {
        return record;
    }

    public void setRecord(LoginEntity record) {
        this.record = record;
    }
}
