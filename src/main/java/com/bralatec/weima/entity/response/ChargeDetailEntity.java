/*
 * Receives a snapshot of a charging session from JSON through Gson: electrical readings, status
 * codes, times and an amount, each field filled from the key in its annotation. Unlike
 * BillDetailEntity, most values here are primitives. A key missing from the response therefore
 * leaves 0 instead of null, and a reading of 0 cannot be told apart from an absent one. Times stay
 * as received strings and are never parsed here. The numeric duration and its text form are
 * separate fields that nothing keeps in step.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeDetailEntity {

    /**
     * workStatusText and workStatus arrive independently. The class does not derive one from the
     * other, so updating one through a setter leaves the other as it was.
     */
    @SerializedName("workStatusText")
    @Expose
    private String workStatusText;
    @SerializedName("dcVoltage")
    @Expose
    private double dcVoltage;
    @SerializedName("dcCurrent")
    @Expose
    private double dcCurrent;
    @SerializedName("soc")
    @Expose
    private double soc;
    /**
     * showStatus and workStatus are plain int codes, and no range is checked for them here.
     */
    @SerializedName("showStatus")
    @Expose
    private int showStatus;
    @SerializedName("acCurrentA")
    @Expose
    private double acCurrentA;
    @SerializedName("chargPower")
    @Expose
    private double chargPower;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("faultTime")
    @Expose
    private String faultTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * If a fractional number such as 1.5 is sent for an int field like chargGunType, Gson fails
     * the whole parse instead of rounding the value.
     */
    @SerializedName("chargGunType")
    @Expose
    private int chargGunType;
    @SerializedName("appointNo")
    @Expose
    private String appointNo;
    /**
     * chargDuration is a long here, while the same key in PayChargeAmountEntity is an int. A value
     * above 2147483647 therefore parses into this class but not into that one.
     */
    @SerializedName("chargDuration")
    @Expose
    private long chargDuration;
    @SerializedName("acVoltageA")
    @Expose
    private double acVoltageA;
    @SerializedName("workStatus")
    @Expose
    private int workStatus;
    @SerializedName("chargDurationStr")
    @Expose
    private String chargDurationStr;
    @SerializedName("sysVariable2")
    @Expose
    private double sysVariable2;
    /**
     * totalAmount is a double taken as sent, and no rounding to cents happens here.
     */
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;
    /**
     * userId is an int, so an identifier above 2147483647 fails to parse, unlike the long memberId
     * used in the request objects.
     */
    @SerializedName("userId")
    @Expose
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatusText() {
        return workStatusText;
    }

    public void setWorkStatusText(String workStatusText) {
        this.workStatusText = workStatusText;
    }

    public double getDcVoltage() {
        return dcVoltage;
    }

    public void setDcVoltage(double dcVoltage) {
        this.dcVoltage = dcVoltage;
    }

    public double getDcCurrent() {
        return dcCurrent;
    }

    public void setDcCurrent(double dcCurrent) {
        this.dcCurrent = dcCurrent;
    }

    public double getSysVariable2() {
        return sysVariable2;
    }

    public void setSysVariable2(double sysVariable2) {
        this.sysVariable2 = sysVariable2;
    }

    public double getChargPower() {
        return chargPower;
    }

    public void setChargPower(double chargPower) {
        this.chargPower = chargPower;
    }

    public double getSoc() {
        return soc;
    }

    public void setSoc(double soc) {
        this.soc = soc;
    }

    public double getAcVoltageA() {
        return acVoltageA;
    }

    public void setAcVoltageA(double acVoltageA) {
        this.acVoltageA = acVoltageA;
    }

    public double getAcCurrentA() {
        return acCurrentA;
    }

    public void setAcCurrentA(double acCurrentA) {
        this.acCurrentA = acCurrentA;
    }

    public long getChargDuration() {
        return chargDuration;
    }

    public void setChargDuration(long chargDuration) {
        this.chargDuration = chargDuration;
    }

    public String getChargDurationStr() {
        return chargDurationStr;
    }

    public void setChargDurationStr(String chargDurationStr) {
        this.chargDurationStr = chargDurationStr;
    }

    public int getChargGunType() {
        return chargGunType;
    }

    public void setChargGunType(int chargGunType) {
        this.chargGunType = chargGunType;
    }

    public String getAppointNo() {
        return appointNo;
    }

    public void setAppointNo(String appointNo) {
        this.appointNo = appointNo;
    }
}
