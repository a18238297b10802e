/*
 * Bill query body that adds a startTime and endTime range to every field of
 * PostYearMonthBillEntity; Gson serializes superclass fields too, so all of them go out in one
 * object.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostGetBillEntity extends PostYearMonthBillEntity {
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
