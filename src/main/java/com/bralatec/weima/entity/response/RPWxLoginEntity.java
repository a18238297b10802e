/*
 * Gson maps the "record" object of a WeChat login response into a WxLoginEntity on top of
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPWxLoginEntity extends BaseResponseEntity {
    /**
     * Left null when the JSON omits the key.
     */
    @SerializedName("record")
    @Expose
    private WxLoginEntity record;

    public WxLoginEntity getRecord() {
        return record;
    }

    public void setRecord(WxLoginEntity record) {
        this.record = record;
    }
}
