/*
 * Gson maps the "record" object of a station-list response into a StationListEntity beside the
 * BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPStationListEntity extends BaseResponseEntity {

    /**
     * An object that wraps the station array with its timestamps, rather than the array itself.
     */
    @SerializedName("record")
    @Expose
    private StationListEntity record;

    public StationListEntity getRecord() {
        return record;
    }

    public void setRecord(StationListEntity record) {
        this.record = record;
    }
}
