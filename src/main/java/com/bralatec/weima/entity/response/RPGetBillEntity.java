/*
 * Gson maps the response's JSON "record" array of bills onto this wrapper, which extends
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.BillEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPGetBillEntity extends BaseResponseEntity {
    /**
     * Stays null when the payload has no "record" key; an empty JSON array gives an empty list.
     */
    @SerializedName("record")
    @Expose
    private ArrayList<BillEntity> record;

    public ArrayList<BillEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<BillEntity> record) {
        this.record = record;
    }
}
