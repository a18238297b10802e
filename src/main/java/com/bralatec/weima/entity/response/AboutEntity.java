/*
 * Receives a single record of text fields that Gson parses from JSON, filling each field from the
 * key named in its annotation. The getters return the stored values unchanged and the setters
 * replace them. All fields are object types, so any key missing from the response leaves its field
 * null, and callers reading them must allow for that.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutEntity {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    @SerializedName("companySite")
    @Expose
    private String companySite;
    @SerializedName("companyTel")
    @Expose
    private String companyTel;
    @SerializedName("companyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("copyright")
    @Expose
    private String copyright;
    /**
     * useProtocol and instructions are plain strings here, and any markup or line breaks they
     * contain are passed through untouched.
     */
    @SerializedName("useProtocol")
    @Expose
    private String useProtocol;
    @SerializedName("wechatPublicNumber")
    @Expose
    private String wechatPublicNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getUseProtocol() {
        return useProtocol;
    }

    public void setUseProtocol(String useProtocol) {
        this.useProtocol = useProtocol;
    }

    public String getWechatPublicNumber() {
        return wechatPublicNumber;
    }

    public void setWechatPublicNumber(String wechatPublicNumber) {
        this.wechatPublicNumber = wechatPublicNumber;
    }
}
