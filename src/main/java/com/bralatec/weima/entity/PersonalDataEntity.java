/*
 * Carries a member's balance, card count and unread system-message count as mapped by Gson from
 * JSON.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 个人资料
 */

public class PersonalDataEntity {

    @Expose
    @SerializedName("memberAccout")
    private Double memberAccout;//余额
    @Expose
    @SerializedName("cardNumber")
    private Integer cardNumber;//卡包用户卡数量
    @Expose
    @SerializedName("systemMessageNotReadNumber")
    private Integer systemMessageNotReadNumber;//系统消息未读数

    /**
     * Every getter here replaces null with zero, 0.00 for the balance and 0 for the two counts, so
     * callers can unbox or display the result without a null check. Setting null restores that
     * default.
     */
    public Double getMemberAccout() {
        return memberAccout == null ? 0.00 : memberAccout;
    }

    public void setMemberAccout(Double memberAccout) {
        this.memberAccout = memberAccout;
    }

    public Integer getCardNumber() {
        return cardNumber == null ? 0 : cardNumber;
    }

    public void setCardNumber(Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getSystemMessageNotReadNumber() {
        return systemMessageNotReadNumber == null ? 0 : systemMessageNotReadNumber;
    }

    public void setSystemMessageNotReadNumber(Integer systemMessageNotReadNumber) {
        this.systemMessageNotReadNumber = systemMessageNotReadNumber;
    }
}
