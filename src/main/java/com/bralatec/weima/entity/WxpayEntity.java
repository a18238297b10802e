/*
 * Holds seven string fields mapped from lowercase JSON keys: appid, partnerid, prepayid, package,
 * noncestr, timestamp and sign. Each field has a getter and a setter and is annotated for Gson.
 * The package field also carries a fastjson name, so both libraries use the same key.
 */
package com.bralatec.weima.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WxpayEntity {
    @SerializedName("appid")
    @Expose
    private String appid;
    @SerializedName("partnerid")
    @Expose
    private String partnerid;
    @SerializedName("prepayid")
    @Expose
    private String prepayid;
    /**
     * Java forbids a field named package because it is a keyword. The field is therefore mPackage,
     * and both JSONField and SerializedName map it to the package key; its accessors are
     * getmPackage and setmPackage.
     */
    @JSONField(name = "package")
    @SerializedName("package")
    @Expose
    private String mPackage;
    @SerializedName("noncestr")
    @Expose
    private String noncestr;
    /**
     * Kept as a string, so no integer overflow or unit conversion happens here.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("sign")
    @Expose
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getmPackage() {
        return mPackage;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
