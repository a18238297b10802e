/*
 * Carries a phone number, an account string and two int codes for a binding request, and each
 * field maps through @SerializedName to a JSON key of the same name.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostBingWXapiEntity {


    @SerializedName("memberPhonenumber")
    @Expose
    private String memberPhonenumber;
    @SerializedName("memberWeixinAccount")
    @Expose
    private String memberWeixinAccount;
    /**
     * memberSource and memberRegistDevice are primitive ints here, so they serialize as 0 when
     * never set; PostToVerificationEntity declares the same keys as Strings.
     */
    @SerializedName("memberSource")
    @Expose
    private int memberSource;
    @SerializedName("memberRegistDevice")
    @Expose
    private int memberRegistDevice;


    public String getMemberPhonenumber() {
        return memberPhonenumber;
    }

    public void setMemberPhonenumber(String memberPhonenumber) {
        this.memberPhonenumber = memberPhonenumber;
    }

    public String getMemberWeixinAccount() {
        return memberWeixinAccount;
    }

    public void setMemberWeixinAccount(String memberWeixinAccount) {
        this.memberWeixinAccount = memberWeixinAccount;
    }

    public int getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(int memberSource) {
        this.memberSource = memberSource;
    }

    public int getMemberRegistDevice() {
        return memberRegistDevice;
    }

    public void setMemberRegistDevice(int memberRegistDevice) {
        this.memberRegistDevice = memberRegistDevice;
    }


}
