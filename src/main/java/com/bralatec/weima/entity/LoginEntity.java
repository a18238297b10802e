/*
 * Gson reads the userId key into a boxed Long, which stays null if the key is absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginEntity {
    @SerializedName("userId")
    @Expose
    private Long userId;

    public Long getUserId() {
        return userId;
    }
}
