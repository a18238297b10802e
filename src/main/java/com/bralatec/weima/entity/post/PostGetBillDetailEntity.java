/*
 * Request body naming one bill record by recordId; an unset id serializes as 0.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostGetBillDetailEntity {
    @SerializedName("recordId")
    @Expose
    private long recordId;

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
