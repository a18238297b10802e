/*
 * Gson maps the "record" object of a token response into a TokenEntity on top of the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.TokenEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPTokenEntity extends BaseResponseEntity {

    /**
     * Left null when the JSON omits the "record" key, so callers must check it.
     */
    @SerializedName("record")
    @Expose
    private TokenEntity record;

    public TokenEntity getRecord() {
        return record;
    }

    public void setRecord(TokenEntity record) {
        this.record = record;
    }
}
