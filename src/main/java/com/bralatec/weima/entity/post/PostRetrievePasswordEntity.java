/*
 * Carries a phone number and a password string for a password reset request, mapped to the
 * memberPhonenumber and memberPassword JSON keys.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRetrievePasswordEntity {


    @SerializedName("memberPhonenumber")
    @Expose
    private String memberPhonenumber;
    /**
     * The password is stored and serialized exactly as set; this class does no hashing or
     * encoding.
     */
    @SerializedName("memberPassword")
    @Expose
    private String memberPassword;


    public String getMemberPhonenumber() {
        return memberPhonenumber;
    }

    public void setMemberPhonenumber(String memberPhonenumber) {
        this.memberPhonenumber = memberPhonenumber;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }
}
