/*
 * Carries a phone number, a verification code, an int type and two source strings for a
 * code-verification request. They map to the keys phonenumber, verification, verificationType,
 * memberSource and memberRegistDevice.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostToVerificationEntity {


    @SerializedName("phonenumber")       //	   #电话号码
    @Expose
    private String phonenumber;
    @SerializedName("verification")       //验证吗
    @Expose
    private String verification;
    /**
     * This is a primitive int, so an unset type is sent as 0 rather than omitted.
     */
    @SerializedName("verificationType")       //验证类型 1 - 注册
    @Expose
    private int verificationType;
    /**
     * memberSource and memberRegistDevice are Strings here, so a value set as "1" goes out as the
     * string "1"; PostBingWXapiEntity sends the same keys as numbers.
     */
    @SerializedName("memberSource")
    @Expose
    private String memberSource;
    @SerializedName("memberRegistDevice")
    @Expose
    private String memberRegistDevice;

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getMemberRegistDevice() {
        return memberRegistDevice;
    }

    public void setMemberRegistDevice(String memberRegistDevice) {
        this.memberRegistDevice = memberRegistDevice;
    }
}
