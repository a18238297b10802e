/*
 * Gson maps the "record" array of a system-message response onto this BaseResponseEntity subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.SystemNewsEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPSystemMessageListEntity extends BaseResponseEntity {
    /**
     * Null when "record" is missing; an empty JSON array gives an empty list, so check for null
     * before iterating.
     */
    @SerializedName("record")
    @Expose
    private ArrayList<SystemNewsEntity> record;

    public ArrayList<SystemNewsEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<SystemNewsEntity> record) {
        this.record = record;
    }
}
