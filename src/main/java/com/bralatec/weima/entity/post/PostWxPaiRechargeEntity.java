/*
 * Carries a recharge request as a plain data holder that Gson writes to JSON, each field under the
 * key given in its SerializedName. The setters fill the object before it is sent, and the getters
 * hand back what was stored. Nothing is checked or computed here. Primitive fields are always
 * written, so an unset memberId, transactionSource, transactionType, transacitonMomey or type goes
 * out as 0.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWxPaiRechargeEntity {
    /**
     * The JSON key comes from the annotation string, not from the Java name. Renaming a field
     * leaves the wire format unchanged, while editing the string changes it. Expose matters only
     * when the Gson instance is built to skip fields that lack it.
     */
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
    @SerializedName("transactionCardId")
    @Expose
    private String transactionCardId;
    /**
     * The key is matched exactly as spelled here. The amount is a double, so a value such as 0.1
     * is carried as the nearest binary fraction rather than as an exact decimal.
     */
    @SerializedName("transacitonMomey")
    @Expose
    private double transacitonMomey;
    @SerializedName("transactionLoaction")
    @Expose
    private String transactionLoaction;
    @SerializedName("transactionPlieRecordId")
    @Expose
    private String transactionPlieRecordId;
    @SerializedName("transactionHotelRecordId")
    @Expose
    private String transactionHotelRecordId;
    @SerializedName("openid")
    @Expose
    private String openid;
    /**
     * type is sent alongside transactionType as a separate number, and both are 0 when never set.
     */
    @SerializedName("type")
    @Expose
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTransactionCardId() {
        return transactionCardId;
    }

    public void setTransactionCardId(String transactionCardId) {
        this.transactionCardId = transactionCardId;
    }

    public double getTransacitonMomey() {
        return transacitonMomey;
    }

    public void setTransacitonMomey(double transacitonMomey) {
        this.transacitonMomey = transacitonMomey;
    }

    public String getTransactionLoaction() {
        return transactionLoaction;
    }

    public void setTransactionLoaction(String transactionLoaction) {
        this.transactionLoaction = transactionLoaction;
    }

    public String getTransactionPlieRecordId() {
        return transactionPlieRecordId;
    }

    public void setTransactionPlieRecordId(String transactionPlieRecordId) {
        this.transactionPlieRecordId = transactionPlieRecordId;
    }

    public String getTransactionHotelRecordId() {
        return transactionHotelRecordId;
    }

    public void setTransactionHotelRecordId(String transactionHotelRecordId) {
        this.transactionHotelRecordId = transactionHotelRecordId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
