/*
 * Gson reads the unionid key into the single string field, which stays null when the key is
 * absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WxInfoAuthEntity {
    @SerializedName("unionid")
    @Expose
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
