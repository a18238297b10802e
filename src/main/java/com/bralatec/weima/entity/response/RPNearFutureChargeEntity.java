/*
 * Gson maps the "record" array of a near-future charge response onto this BaseResponseEntity
 * subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.NearFutureChargeEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPNearFutureChargeEntity extends BaseResponseEntity {

    /**
     * Null when the key is missing and empty for an empty array, so a size check alone can throw a
     * NullPointerException.
     */
    @SerializedName("record")
    @Expose
    private ArrayList<NearFutureChargeEntity> record;

    public ArrayList<NearFutureChargeEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<NearFutureChargeEntity> record) {
        this.record = record;
    }
}
