/*
 * Gson maps the "record" object of a single-station response into a ChargeStationEntity over
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPStationEntity extends BaseResponseEntity {
    /**
     * StationListEntity reuses the same type as its list elements.
     */
    @SerializedName("record")
    @Expose
    private ChargeStationEntity record;

    public ChargeStationEntity getRecord() {
        return record;
    }

    public void setRecord(ChargeStationEntity record) {
        this.record = record;
    }
}
