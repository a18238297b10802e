/*
 * Maps one transaction entry of a JSON response through Gson. Each field carries @Expose and a
 * @SerializedName whose key equals the field name. Gson fills the fields by reflection, and the
 * getters and setters pass values through unchanged.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillEntity {

    @Expose
    @SerializedName("transactionSource")
    private Integer transactionSource;

    @Expose
    @SerializedName("isFundStr")
    private String isFundStr;

    /**
     * Primitive int, so a response lacking this key leaves 0 rather than null, while boxed fields
     * such as transactionType read null in that case.
     */
    @Expose
    @SerializedName("transactionStatus")
    private int transactionStatus;

    /**
     * Primitive double with a default of 0.0 when the key is absent; transacitonMomey below is a
     * boxed Double and can be null instead.
     */
    @Expose
    @SerializedName("transactionBalance")
    private double transactionBalance;

    @Expose
    @SerializedName("recordId")
    private Long recordId;

    @Expose
    @SerializedName("transactionTime")
    private String transactionTime;

    @Expose
    @SerializedName("transactionType")
    private Integer transactionType;

    /**
     * The key string must match the response exactly as written, including its spelling; the
     * getter and setter names follow the field name, not any other spelling.
     */
    @Expose
    @SerializedName("transacitonMomey")
    private Double transacitonMomey;

    @Expose
    @SerializedName("rechargeMode")
    private Integer rechargeMode;

    public String getIsFundStr() {
        return isFundStr;
    }

    public void setIsFundStr(String isFundStr) {
        this.isFundStr = isFundStr;
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public double getTransactionBalance() {
        return transactionBalance;
    }

    public void setTransactionBalance(double transactionBalance) {
        this.transactionBalance = transactionBalance;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public Integer getTransactionSource() {
        return transactionSource;
    }

    public void setTransactionSource(Integer transactionSource) {
        this.transactionSource = transactionSource;
    }

    public Double getTransacitonMomey() {
        return transacitonMomey;
    }

    public void setTransacitonMomey(Double transacitonMomey) {
        this.transacitonMomey = transacitonMomey;
    }

    public Integer getRechargeMode() {
        return rechargeMode;
    }

    public void setRechargeMode(Integer rechargeMode) {
        this.rechargeMode = rechargeMode;
    }
}
