/*
 * Wraps a list of AdvertisementListEntity under the key record, together with the
 * BaseResponseEntity superclass. A missing key leaves null and an empty array gives an empty list.
 * getRecord returns the stored list itself.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.AdvertisementListEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPAdvertisementListEntity extends BaseResponseEntity {
    @SerializedName("record")
    @Expose
    private ArrayList<AdvertisementListEntity> record;

    public ArrayList<AdvertisementListEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<AdvertisementListEntity> record) {
        this.record = record;
    }
}
