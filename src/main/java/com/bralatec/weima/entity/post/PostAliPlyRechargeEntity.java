/*
 * Holds the body of a recharge request as Gson-mapped fields, and each field is bound to a fixed
 * JSON key by @SerializedName. Callers fill it through the setters and pass it to Gson. Gson reads
 * the fields directly, not the getters, so the key strings define the wire format and the accessor
 * names do not. Under Gson's default settings, unset int, long and double fields are sent as 0,
 * while unset Strings are left out.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 支付宝对接pos充值Entity
 */
public class PostAliPlyRechargeEntity {


    @SerializedName("type")
    @Expose
    private int type;        //充值类型
    /**
     * This is a primitive long, so a member that was never set is sent as 0 rather than omitted.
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
    private String transactionCardId;           //充电桩卡号
    /**
     * The key is the literal string transacitonMomey; renaming the field leaves the JSON
     * unchanged, but editing this string changes the key that is sent. Gson writes the double as a
     * JSON number, for example 50.0.
     */
    @SerializedName("transacitonMomey")
    @Expose
    private double transacitonMomey;              //充值金额

    @SerializedName("transactionLoaction")
    @Expose
    private String transactionLoaction;         //充电桩
    /**
     * Both record ids are Strings, so under default Gson an unset one is dropped from the JSON
     * instead of being sent as an empty value.
     */
    @SerializedName("transactionPlieRecordId")
    @Expose
    private String transactionPlieRecordId;
    @SerializedName("transactionHotelRecordId")
    @Expose
    private String transactionHotelRecordId;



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
}
