/*
 * Gson maps the "record" object of a WeChat app response into a WxAppEntity over the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.WxAppEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPWxAppEntity extends BaseResponseEntity {

    /**
     * Left null whenever "record" is missing from the JSON.
     */
    @SerializedName("record")
    @Expose
    private WxAppEntity record;

    public WxAppEntity getRecord() {
        return record;
    }

    public void setRecord(WxAppEntity record) {
        this.record = record;
    }
}
