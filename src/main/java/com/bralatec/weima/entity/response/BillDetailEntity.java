/*
 * Receives one transaction record from JSON through Gson, mapping each annotated key onto a field.
 * Every numeric field uses a wrapper type such as Integer or Double, so a key the response leaves
 * out stays null rather than 0, and code that unboxes these getters must check for null first. No
 * values are derived here. The duration arrives both as a number and as text, and this class does
 * not keep the two in step.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailEntity {
    @SerializedName("recordId")
    @Expose
    private Long recordId;
    @SerializedName("transactionTime")
    @Expose
    private String transactionTime;
    /**
     * transactionType, transactionSource and rechargeMode are integer codes read as given, and
     * this class defines no meaning or range for them.
     */
    @SerializedName("transactionType")
    @Expose
    private Integer transactionType;
    @SerializedName("transactionSource")
    @Expose
    private Integer transactionSource;
    @SerializedName("transacitonMomey")
    @Expose
    private Double transacitonMomey;
    @SerializedName("rechargeMode")
    @Expose
    private Integer rechargeMode;
    /**
     * If only chargDuration is changed through its setter, chargDurationStr keeps its old text, so
     * both must be set together to stay consistent.
     */
    @SerializedName("chargDuration")
    @Expose
    private Integer chargDuration;
    @SerializedName("chargDurationStr")
    @Expose
    private String chargDurationStr;
    @SerializedName("chargPower")
    @Expose
    private Double chargPower;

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

    public Integer getChargDuration() {
        return chargDuration;
    }

    public void setChargDuration(Integer chargDuration) {
        this.chargDuration = chargDuration;
    }

    public String getChargDurationStr() {
        return chargDurationStr;
    }

    public void setChargDurationStr(String chargDurationStr) {
        this.chargDurationStr = chargDurationStr;
    }

    public Double getChargPower() {
        return chargPower;
    }

    public void setChargPower(Double chargPower) {
        this.chargPower = chargPower;
    }
}
