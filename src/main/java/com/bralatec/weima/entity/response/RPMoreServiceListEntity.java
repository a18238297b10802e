/*
 * Gson maps the "record" array of a service-list response onto this BaseResponseEntity subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.FindServiceEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPMoreServiceListEntity extends BaseResponseEntity {
    /**
     * Null when "record" is missing; an empty JSON array yields an empty list, so callers must
     * tell the two apart.
     */
    @SerializedName("record")
    @Expose
    private ArrayList<FindServiceEntity> record;

    public ArrayList<FindServiceEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<FindServiceEntity> record) {
        this.record = record;
    }
}
