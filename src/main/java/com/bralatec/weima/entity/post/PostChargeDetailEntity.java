/*
 * Carries the gun number and pile number for a pile status query, both as Strings mapped to the
 * gunNo and plieNumber JSON keys.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 查询充电桩状态接口
 */

public class PostChargeDetailEntity {

    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    /**
     * The key is spelled plieNumber, the same as in the other request entities in this package.
     */
    @SerializedName("plieNumber")
    @Expose
    private String plieNumber;

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getPlieNumber() {
        return plieNumber;
    }

    public void setPlieNumber(String plieNumber) {
        this.plieNumber = plieNumber;
    }
}
