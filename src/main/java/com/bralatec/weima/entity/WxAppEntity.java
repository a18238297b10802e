/*
 * Gson reads the appId key into the only field, which a getter exposes.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WxAppEntity {
    @SerializedName("appId")
    @Expose
    private String appId;

    public String getAppId() {
        return appId;
    }
}
