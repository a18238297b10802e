/*
 * Describes an app version offered by a version-check response, as Gson reads it and
 * RPGetVersionEntity wraps it. Several getters turn missing values into defaults: versionCode and
 * updateType give 0, versionInfo gives an empty string, and apkName is given a default or a ".apk"
 * suffix. getApkName writes its result back into the field, so later reads of apkName see the
 * adjusted name.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.util.TextUtil;

public class VersionEntity {

    /**
     * Boxed Long with no defaulting getter, so it can reach callers as null.
     */
    @SerializedName("versionId")
    @Expose
    private Long versionId;
    /**
     * Left null when absent; getVersionCode turns that into 0.
     */
    @SerializedName("versionCode")
    @Expose
    private Integer versionCode;
    /**
     * Left null when absent; getUpdateType turns that into 0.
     */
    @SerializedName("updateType")
    @Expose
    private Integer updateType;
    @SerializedName("versionInfo")
    @Expose
    private String versionInfo;
    @SerializedName("apkName")
    @Expose
    private String apkName;
    @SerializedName("versionUrl")
    @Expose
    private String versionUrl;
    @SerializedName("versionName")
    @Expose
    private String versionName;

    public Long getVersionId() {
        return versionId;
    }

    public void setVersionId(Long versionId) {
        this.versionId = versionId;
    }

    /**
     * A missing code reads as 0, so a comparison against a current version code treats it as the
     * lowest value rather than throwing.
     */
    public Integer getVersionCode() {
        return versionCode == null ? 0 : versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Returns an empty string for null, so callers can display or measure the text without a null
     * check.
     */
    public String getVersionInfo() {
        return versionInfo == null ? "" : versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * Normalizes and stores the name: when TextUtil.isEmpty reports it empty the default
     * "app-android.apk" is used, otherwise ".apk" is appended if missing, e.g. "weima-2" becomes
     * "weima-2.apk". Because the result is written back, a second call finds the suffix and leaves
     * it unchanged.
     */
    public String getApkName() {
        if (TextUtil.isEmpty(apkName))
            apkName = "app-android.apk";
        else {
            // endsWith is case-sensitive, so "APP.APK" gets a second suffix and becomes
            // "APP.APK.apk".
            if (!apkName.endsWith(".apk"))
                apkName += ".apk";
        }
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * A missing update type reads as 0, the same default getVersionCode uses.
     */
    public Integer getUpdateType() {
        return updateType == null ? 0 : updateType;
    }

    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }
}
