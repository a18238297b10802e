/*
 * Carries one account string under the memberWeixinAccount key, the same key PostBingWXapiEntity
 * uses, and by default Gson omits it when it is null.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWxApiLoginEntity {

    @SerializedName("memberWeixinAccount")
    @Expose
    private String memberWeixinAccount;

    public String getMemberWeixinAccount() {
        return memberWeixinAccount;
    }

    public void setMemberWeixinAccount(String memberWeixinAccount) {
        this.memberWeixinAccount = memberWeixinAccount;
    }
}
