/*
 * Gson-mapped record of one unpaid charging session: gun and pile numbers, record id, total
 * amount, start and end time, power delivered and duration. Each getter returns its field
 * unchanged. The duration comes in two forms, each under its own key.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnpaidRecordEntity {
    @SerializedName("chargGunNo")
    @Expose
    private String chargGunNo;
    @SerializedName("chargPileNo")
    @Expose
    private String chargPileNo;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boxed Double, so a missing amount comes back as null rather than 0.
     */
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    /**
     * A long, unlike the String start time, so the JSON value must be numeric or convertible to a
     * number; an absent key leaves 0.
     */
    @SerializedName("chargEndTime")
    @Expose
    private long chargEndTime;
    @SerializedName("chargStartTime")
    @Expose
    private String chargStartTime;
    /**
     * Primitive double, so an absent key reads as 0.0.
     */
    @SerializedName("chargPower")
    @Expose
    private double chargPower;

    public String getChargGunNo() {
        return chargGunNo;
    }

    public void setChargGunNo(String chargGunNo) {
        this.chargGunNo = chargGunNo;
    }

    public String getChargPileNo() {
        return chargPileNo;
    }

    public void setChargPileNo(String chargPileNo) {
        this.chargPileNo = chargPileNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getChargEndTime() {
        return chargEndTime;
    }

    public void setChargEndTime(long chargEndTime) {
        this.chargEndTime = chargEndTime;
    }

    public String getChargStartTime() {
        return chargStartTime;
    }

    public void setChargStartTime(String chargStartTime) {
        this.chargStartTime = chargStartTime;
    }

    public double getChargPower() {
        return chargPower;
    }

    public void setChargPower(double chargPower) {
        this.chargPower = chargPower;
    }

    /**
     * chargDuration and chargDurationStr come from separate JSON keys; neither is computed from
     * the other, so either can be null on its own.
     */
    @SerializedName("chargDuration")
    @Expose
    private String chargDuration;

    @SerializedName("chargDurationStr")
    @Expose
    private String chargDurationStr;

    public String getChargDuration() {
        return chargDuration;
    }

    public void setChargDuration(String chargDuration) {
        this.chargDuration = chargDuration;
    }

    public String getChargDurationStr() {
        return chargDurationStr;
    }

    public void setChargDurationStr(String chargDurationStr) {
        this.chargDurationStr = chargDurationStr;
    }
}
