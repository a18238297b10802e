/*
 * Request body carrying a single userId; left unset, the primitive long serializes as 0.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostGetUserInfoEntity {
    @SerializedName("userId")
    @Expose
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
