/*
 * Holds one update description: a download URL string, a version code, a mandatory flag, detail
 * text and a publish time string.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_App_Update_Detail {
    private String versionUrl;
    /**
     * Boxed Integer and Boolean stay null when never set, so unboxing them to int or boolean
     * throws NullPointerException; compare them against null first.
     */
    private Integer versionCode;
    private Boolean mandatory;
    private String upgradeDetail;
    /**
     * Kept as a raw string; nothing here parses the date.
     */
    private String publishDateTime;

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getUpgradeDetail() {
        return upgradeDetail;
    }

    public void setUpgradeDetail(String upgradeDetail) {
        this.upgradeDetail = upgradeDetail;
    }

    public String getPublishDateTime() {
        return publishDateTime;
    }

    public void setPublishDateTime(String publishDateTime) {
        this.publishDateTime = publishDateTime;
    }
}
