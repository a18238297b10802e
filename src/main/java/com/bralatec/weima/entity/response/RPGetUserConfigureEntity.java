/*
 * Gson maps the "record" object of a user-configuration response onto this BaseResponseEntity
 * subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.UserConfigureEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPGetUserConfigureEntity extends BaseResponseEntity {

    /**
     * Holds one UserConfigureEntity, not a list, and is left null when the key is absent from the
     * JSON.
     */
    @SerializedName("record")
    @Expose
    private UserConfigureEntity record;

    public UserConfigureEntity getRecord() {
        return record;
    }

    public void setRecord(UserConfigureEntity record) {
        this.record = record;
    }
}
