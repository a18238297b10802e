/*
 * Gson maps the "record" object of a station-detail response into one StationDetailEntity on top
 * of BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.StationDetailEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPStationDetailEntity extends BaseResponseEntity {

    /**
     * A single object and never a list; it is left null when the key is absent.
     */
    @SerializedName("record")
    @Expose
    private StationDetailEntity record;

    public StationDetailEntity getRecord() {
        return record;
    }

    public void setRecord(StationDetailEntity record) {
        this.record = record;
    }
}
