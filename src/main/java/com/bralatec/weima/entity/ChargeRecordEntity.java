/*
 * Maps one charge-history entry from JSON through Gson annotations, with several JSON keys that
 * differ from the Java field names, and can copy itself through clone. Getters and setters pass
 * values through unchanged, so absent boxed values stay null.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Cloneable is what lets super.clone() in clone succeed; without it Object.clone
 * throws CloneNotSupportedException.
 */
public class ChargeRecordEntity implements Cloneable {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("stationId")
    private Long stationId;

    @Expose
    @SerializedName("stationName")
    private String stationName;

    /**
     * The JSON key differs from the Java name here: chargStartTime fills startChargeDateTime, and
     * chargEndTime, chargDuration, chargPower, freeNumber and totalAmount likewise fill the
     * renamed fields below, so anything matching on the JSON must use the annotation strings, not
     * the getter names.
     */
    @Expose
    @SerializedName("chargStartTime")
    private String startChargeDateTime;

    @Expose
    @SerializedName("chargEndTime")
    private String endChargeDateTime;

    @Expose
    @SerializedName("chargDuration")
    private Long chargeLongTime;

    @Expose
    @SerializedName("chargDurationStr")
    private String chargDurationStr;

    /**
     * Primitive double, so a response without chargPower leaves 0.0 here rather than null, unlike
     * chargeMoney below.
     */
    @Expose
    @SerializedName("chargPower")
    private double chargeNum;

    /**
     * Filled from the key freeNumber although the field is freeState; ChargeStationEntity reads
     * the same key into its own freeNumber field.
     */
    @Expose
    @SerializedName("freeNumber")
    private Integer freeState;

    @Expose
    @SerializedName("totalAmount")
    private Double chargeMoney;

    @Expose
    @SerializedName("isDeleteStation")
    private Integer isDeleteStation;

    @Expose
    @SerializedName("ts")
    private String ts;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStartChargeDateTime() {
        return startChargeDateTime;
    }

    public void setStartChargeDateTime(String startChargeDateTime) {
        this.startChargeDateTime = startChargeDateTime;
    }

    public String getEndChargeDateTime() {
        return endChargeDateTime;
    }

    public void setEndChargeDateTime(String endChargeDateTime) {
        this.endChargeDateTime = endChargeDateTime;
    }

    public Long getChargeLongTime() {
        return chargeLongTime;
    }

    public void setChargeLongTime(Long chargeLongTime) {
        this.chargeLongTime = chargeLongTime;
    }

    public String getChargDurationStr() {
        return chargDurationStr;
    }

    public void setChargDurationStr(String chargDurationStr) {
        this.chargDurationStr = chargDurationStr;
    }

    public double getChargeNum() {
        return chargeNum;
    }

    public void setChargeNum(double chargeNum) {
        this.chargeNum = chargeNum;
    }

    public Integer getFreeState() {
        return freeState;
    }

    public void setFreeState(Integer freeState) {
        this.freeState = freeState;
    }

    public Double getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(Double chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public Integer getIsDeleteStation() {
        return isDeleteStation;
    }

    public void setIsDeleteStation(Integer isDeleteStation) {
        this.isDeleteStation = isDeleteStation;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Returns a field-by-field copy made by Object.clone; every field is a primitive or an
     * immutable String or boxed number, so changing the copy through its setters leaves the
     * original unchanged. Callers must cast the Object result back to ChargeRecordEntity.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
