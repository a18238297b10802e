/*
 * Pairs a member id with a card number for a request body; Gson writes memberId as a number, which
 * is 0 if unset, and by default omits a null cardNo.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostChargeDeviceNoEntity {

    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("cardNo")
    @Expose
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
