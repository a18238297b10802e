/*
 * Request body with a single station id; PostChargePriceEntity extends it unchanged.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostStationDetailEntity {
    @SerializedName("id")
    @Expose
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
