/*
 * Carries a phone number and an int verification type for a verification request.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostVerificationEntity {


    /**
     * The JSON key is phonenumber in lower case, while the field is phoneNumber; Gson uses the
     * annotation, so renaming the field leaves the key unchanged.
     */
    @SerializedName("phonenumber")       //	   #电话号码
    @Expose
    private String phoneNumber;
    @SerializedName("verificationType")       //验证类型 1 - 注册
    @Expose
    private int verificationType;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }
}
