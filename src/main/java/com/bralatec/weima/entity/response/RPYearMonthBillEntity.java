/*
 * Gson maps the "record" array of a year-month bill response onto this BaseResponseEntity
 * subclass.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.MonthBillEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPYearMonthBillEntity extends BaseResponseEntity {
    /**
     * Null when "record" is missing; an empty JSON array yields an empty list, so check for null
     * first.
     */
    @SerializedName("record")
    @Expose
    private ArrayList<MonthBillEntity> record;

    public ArrayList<MonthBillEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<MonthBillEntity> record) {
        this.record = record;
    }
}
