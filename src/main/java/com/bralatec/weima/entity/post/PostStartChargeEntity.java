/*
 * Carries the card, gun, pile and member identifiers plus an int chargWay for a start-charge
 * request. PostEndChargeEntity sends the same first four keys, without chargWay.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 开始充电接口
 */

public class PostStartChargeEntity {

    @SerializedName("cardNo")
    @Expose
    private String cardNo;
    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    @SerializedName("plieNumber")
    @Expose
    private String plieNumber;
    @SerializedName("memberId")
    @Expose
    private long memberId;
    /**
     * The key is chargWay as spelled; an unset value is sent as 0, so the receiver's meaning for 0
     * becomes the default.
     */
    @SerializedName("chargWay")
    @Expose
    private int chargWay;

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

    public int getChargWay() {
        return chargWay;
    }

    public void setChargWay(int chargWay) {
        this.chargWay = chargWay;
    }


}
