/*
 * Holds three values, a record id, a member id and a pile number, that are written to JSON under
 * the exact keys in the annotations. memberId is a primitive long, so it is sent as 0 when not
 * set, while the two strings may be null.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post_Ali_or_Wechat_PayForPartners {
    @SerializedName("transactionPlieRecordId")
    @Expose
    private String transactionPlieRecordId;
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("chargPileNumber")
    @Expose
    private String chargPileNumber;

    public String getTransactionPlieRecordId() {
        return transactionPlieRecordId;
    }

    public void setTransactionPlieRecordId(String transactionPlieRecordId) {
        this.transactionPlieRecordId = transactionPlieRecordId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getChargPileNumber() {
        return chargPileNumber;
    }

    public void setChargPileNumber(String chargPileNumber) {
        this.chargPileNumber = chargPileNumber;
    }
}
