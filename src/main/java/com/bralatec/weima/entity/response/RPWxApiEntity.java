/*
 * Gson maps the "record" object of a WeChat Pay response into a WxpayEntity held by this
 * BaseResponseEntity subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPWxApiEntity extends BaseResponseEntity {

    /**
     * Null when the JSON omits "record".
     */
    @SerializedName("record")
    @Expose
    private WxpayEntity record;

    public WxpayEntity getRecord() {
        return record;
    }

    public void setRecord(WxpayEntity record) {
        this.record = record;
    }
}
