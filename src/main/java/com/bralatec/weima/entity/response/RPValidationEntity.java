/*
 * Gson binds the "record" value of a validation response here with no fixed type.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPValidationEntity extends BaseResponseEntity {

    /**
     * Typed Object, so Gson builds generic maps, lists, strings, doubles or booleans to match the
     * JSON.
     */
    @SerializedName("record")
    @Expose
    private Object record;

    public Object getRecord() {
        return record;
    }

    public void setRecord(Object record) {
        this.record = record;
    }
}
