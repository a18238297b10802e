/*
 * Wraps a list of FunctionServiceListEntity under the key record, together with the
 * BaseResponseEntity superclass. Items keep the JSON array order, and setRecord stores the given
 * list by reference without copying it.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.FunctionServiceListEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPFunctionServiceEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private ArrayList<FunctionServiceListEntity> record;

    public ArrayList<FunctionServiceListEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<FunctionServiceListEntity> record) {
        this.record = record;
    }
}
