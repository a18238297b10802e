/*
 * Carries one card number, held as a long and sent as a JSON number, unlike the String cardNo used
 * elsewhere in this package.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 查询未支付订单接口
 */

public class PostQueryUnpaidEntity {
    @SerializedName("cardNo")
    @Expose
    private long cardNo;

    public long getCardNo() {
        return cardNo;
    }

    public void setCardNo(long cardNo) {
        this.cardNo = cardNo;
    }
}
