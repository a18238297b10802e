/*
 * Wraps a list of ChargeUnitPriceEntity under the key record, together with the BaseResponseEntity
 * superclass. The list keeps the order of the JSON array, a missing key leaves null, and getRecord
 * returns the stored list itself.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.ChargeUnitPriceEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPChargePriceEntity extends BaseResponseEntity {
    @SerializedName("record")
    @Expose
    private ArrayList<ChargeUnitPriceEntity> record;

    public ArrayList<ChargeUnitPriceEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<ChargeUnitPriceEntity> record) {
        this.record = record;
    }
}
