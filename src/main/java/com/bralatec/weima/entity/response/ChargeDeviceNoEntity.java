/*
 * Receives a gun number and a pile number from JSON through Gson. gunNo is a primitive int and
 * reads 0 when its key is absent, while plieNumber stays null.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeDeviceNoEntity {
    @SerializedName("gunNo")
    @Expose
    private int gunNo;
    @SerializedName("plieNumber")
    @Expose
    private String plieNumber;

    public int getGunNo() {
        return gunNo;
    }

    public void setGunNo(int gunNo) {
        this.gunNo = gunNo;
    }

    public String getPlieNumber() {
        return plieNumber;
    }

    public void setPlieNumber(String plieNumber) {
        this.plieNumber = plieNumber;
    }
}
