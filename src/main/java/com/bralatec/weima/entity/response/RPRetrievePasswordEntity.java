/*
 * Gson maps the "record" object of a password-retrieval response into a LoginEntity over
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.LoginEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPRetrievePasswordEntity extends BaseResponseEntity {
    /**
     * Shares LoginEntity with the login, register and verification wrappers, so its fields must
     * fit all of them.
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
