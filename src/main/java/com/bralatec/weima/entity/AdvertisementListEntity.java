/*
 * Gson model of one advertisement entry with the JSON fields visitPath and url; both are read-only
 * here and null when absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisementListEntity {
    @SerializedName("visitPath")
    @Expose
    private String visitPath;
    @SerializedName("url")
    @Expose
    private String url;

    public String getVisitPath() {
        return visitPath;
    }

    public String getUrl() {
        return url;
    }
}
