/*
 * Carries a payment request for a charging session: the gun and pile being paid for, the member
 * and card, transaction descriptors, and an optional coupon. Gson maps each field to the JSON key
 * named in its @SerializedName. The coupon flag is therefore sent as isCoupon, even though the
 * accessors are isCoupon() and setCoupon().
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostPayChargeAmountEntity {

    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    /**
     * Gson reads this field, not the accessors, so the key stays isCoupon; it defaults to false
     * unless setCoupon(true) is called.
     */
    @SerializedName("isCoupon")
    @Expose
    private boolean isCoupon;
    /**
     * This id is sent even when isCoupon is false, as 0 if never set, because nothing in this
     * class ties it to the flag.
     */
    @SerializedName("userCouponId")
    @Expose
    private int userCouponId;
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("transactionContent")
    @Expose
    private String transactionContent;
    @SerializedName("transactionSource")
    @Expose
    private int transactionSource;
    @SerializedName("transactionType")
    @Expose
    private int transactionType;
    @SerializedName("plieNumber")
    @Expose
    private String plieNumber;

    /**
     * The key transactionCardId is the same one PostAliPlyRechargeEntity uses for its card number.
     */
    @SerializedName("transactionCardId")  /*卡号信息*/
    @Expose
    private String transactionCardId;

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getTransactionContent() {
        return transactionContent;
    }

    public void setTransactionContent(String transactionContent) {
        this.transactionContent = transactionContent;
    }

    public int getTransactionSource() {
        return transactionSource;
    }

    public void setTransactionSource(int transactionSource) {
        this.transactionSource = transactionSource;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getPlieNumber() {
        return plieNumber;
    }

    public void setPlieNumber(String plieNumber) {
        this.plieNumber = plieNumber;
    }

    public String getTransactionCardId() {
        return transactionCardId;
    }

    public void setTransactionCardId(String transactionCardId) {
        this.transactionCardId = transactionCardId;
    }
}
