/*
 * Receives an amount, start and end times, energy, a duration in both numeric and text form, and a
 * record id from JSON through Gson. All numbers are primitives, so missing keys read as 0. The
 * times are kept as strings, and nothing here computes the duration from them.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayChargeAmountEntity {
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;
    @SerializedName("chargEndTime")
    @Expose
    private String chargEndTime;
    @SerializedName("chargStartTime")
    @Expose
    private String chargStartTime;
    @SerializedName("chargPower")
    @Expose
    private double chargPower;
    /**
     * chargDuration is an int, so a JSON value beyond the int range or with a fraction, such as
     * 90.5, makes Gson fail the parse.
     */
    @SerializedName("chargDuration")
    @Expose
    private int chargDuration;
    @SerializedName("chargDurationStr")
    @Expose
    private String chargDurationStr;
    /**
     * id is a primitive long, so it reads 0 when absent, and callers cannot tell that apart from a
     * real id of 0.
     */
    @SerializedName("id")
    @Expose
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getChargEndTime() {
        return chargEndTime;
    }

    public void setChargEndTime(String chargEndTime) {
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

    public int getChargDuration() {
        return chargDuration;
    }

    public void setChargDuration(int chargDuration) {
        this.chargDuration = chargDuration;
    }

    public String getChargDurationStr() {
        return chargDurationStr;
    }

    public void setChargDurationStr(String chargDurationStr) {
        this.chargDurationStr = chargDurationStr;
    }
}
