/*
 * A read-only Gson holder of four strings: name, introduction, visit path and URL, mapped by
 * matching SerializedName keys. With no setters or constructor, the fields are filled only by
 * reflection and read through getters.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindServiceEntity {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("introduction")
    @Expose
    private String introduction;
    @SerializedName("visitPath")
    @Expose
    private String visitPath;
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getVisitPath() {
        return visitPath;
    }

    public String getUrl() {
        return url;
    }
}
