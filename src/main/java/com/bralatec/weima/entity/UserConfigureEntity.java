/*
 * Gson-mapped user setting holding only the isPush value. Because the field is a primitive int, an
 * absent key reads as 0.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserConfigureEntity {

    @SerializedName("isPush")
    @Expose
    private int isPush; // 推送数据

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }
}
