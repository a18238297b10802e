/*
 * Gson maps the "record" object of an unpaid-query response into a QueryUnpaidEntity over the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.QueryUnpaidEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPQueryUnpaidEntity extends BaseResponseEntity {
    /**
     * Null when the JSON has no "record" key, so callers need a check before reading it.
     */
    @SerializedName("record")
    @Expose
    private QueryUnpaidEntity record;

    public QueryUnpaidEntity getRecord() {
        return record;
    }

    public void setRecord(QueryUnpaidEntity record) {
        this.record = record;
    }
}
