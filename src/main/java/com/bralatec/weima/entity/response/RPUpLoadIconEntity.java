/*
 * Gson maps the "record" object of an icon-upload response into an UpLoadIconEntity over the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.UpLoadIconEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPUpLoadIconEntity extends BaseResponseEntity {

    /**
     * Left null when the JSON omits "record"; the key name must match exactly to bind.
     */
    @SerializedName("record")
    @Expose
    private UpLoadIconEntity record;

    public UpLoadIconEntity getRecord() {
        return record;
    }

    public void setRecord(UpLoadIconEntity record) {
        this.record = record;
    }
}
