/*
 * Gson maps the "record" object of a WeChat info-authorization response into a WxInfoAuthEntity
 * beside BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.WxInfoAuthEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPWxInfoAuthEntity extends BaseResponseEntity {

    /**
     * Left null whenever the JSON has no "record" key to bind.
     */
    @SerializedName("record")
    @Expose
    private WxInfoAuthEntity record;

    public WxInfoAuthEntity getRecord() {
        return record;
    }

    public void setRecord(WxInfoAuthEntity record) {
        this.record = record;
    }
}
