/*
 * Wraps a list of MyCollectionEntity under the key record, together with the BaseResponseEntity
 * superclass. A response without that key leaves the list null, so callers must check it before
 * iterating.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.MyCollectionEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPCollectionListEntity extends BaseResponseEntity {
    @SerializedName("record")
    @Expose
    private ArrayList<MyCollectionEntity> record;

    public ArrayList<MyCollectionEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<MyCollectionEntity> record) {
        this.record = record;
    }
}
