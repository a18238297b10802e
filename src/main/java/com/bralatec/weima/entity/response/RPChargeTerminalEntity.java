/*
 * Wraps a list of ChargeTerminalEntity under the key record, together with the BaseResponseEntity
 * superclass. getRecord returns the stored list itself, so adding or removing items through it
 * changes this response object.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.ChargeTerminalEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

import java.util.ArrayList;

public class RPChargeTerminalEntity extends BaseResponseEntity{
    @SerializedName("record")
    @Expose
    private ArrayList<ChargeTerminalEntity> record;

    public ArrayList<ChargeTerminalEntity> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<ChargeTerminalEntity> record) {
        this.record = record;
    }
}
