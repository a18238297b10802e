/*
 * Gson maps the "record" object of a user-info response into a UserInfoEntity beside the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.UserInfoEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPUserInfoEntity extends BaseResponseEntity {

    /**
     * A single object, left null when the JSON omits "record"; check before reading its fields.
     */
    @SerializedName("record")
    @Expose
    private UserInfoEntity record;

    public UserInfoEntity getRecord() {
        return record;
    }

    public void setRecord(UserInfoEntity record) {
        this.record = record;
    }
}
