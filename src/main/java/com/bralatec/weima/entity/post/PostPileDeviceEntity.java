/*
 * Carries a gun number, a device number and a boolean for a gun status query, mapped to the gunNo,
 * number and isDecrypt keys.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 获取充电枪状态接口
 */

public class PostPileDeviceEntity {

    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * This is a primitive boolean, so isDecrypt is written as false unless setDecrypt(true) is
     * called.
     */
    @SerializedName("isDecrypt")
    @Expose
    private boolean isDecrypt;

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isDecrypt() {
        return isDecrypt;
    }

    public void setDecrypt(boolean decrypt) {
        isDecrypt = decrypt;
    }
}
