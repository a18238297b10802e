/*
 * Carries the card, gun, pile and member identifiers that end a charging session; these are the
 * same four keys PostStartChargeEntity sends, without chargWay.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 结束充电接口
 */

public class PostEndChargeEntity {

    @SerializedName("cardNo")
    @Expose
    private String cardNo;
    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    @SerializedName("plieNumber")
    @Expose
    private String plieNumber;
    /**
     * This is a primitive long, so a missing member id is sent as 0 and the receiver cannot tell
     * it apart from a real id of 0.
     */
    @SerializedName("memberId")
    @Expose
    private long memberId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getPlieNumber() {
        return plieNumber;
    }

    public void setPlieNumber(String plieNumber) {
        this.plieNumber = plieNumber;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
