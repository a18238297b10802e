/*
 * Holds one charging terminal as Gson reads it from or writes it to JSON. Numeric codes such as
 * the work, show and standard status and the pile interface sit next to their display texts. The
 * setters only store and the getters only return; nothing here keeps a code and its text in step.
 * Several getters replace null with a default so callers can use the result directly: empty text
 * for the number and two text fields, -1 for the serial number and false for forced failure.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 充电终端
 */

public class ChargeTerminalEntity {
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "number")
    private String number;
    @Expose
    @SerializedName(value = "chargGunType")
    private Integer chargGunType;
    @Expose
    @SerializedName(value = "workStatus")
    private Integer workStatus;//状态码
    @Expose
    @SerializedName(value = "chargPileInterf")
    private Integer chargPileInterf;
    @Expose
    @SerializedName(value = "chargPileInterfText")
    private String chargPileInterfText;
    @Expose
    @SerializedName(value = "workStatusText")
    private String workStatusText;
    @Expose
    @SerializedName(value = "serialNumber")
    private Integer serialNumber;
    @Expose
    @SerializedName(value = "standardType")
    private Integer standardType;
    @Expose
    @SerializedName(value = "standardTypeText")
    private String standardTypeText;
    @Expose
    @SerializedName(value = "showStatus")
    private Integer showStatus;//状态码
    @Expose
    @SerializedName(value = "showStatusText")
    private String showStatusText;
    /**
     * The JSON key keeps the is prefix because Gson reads the field itself, while the accessors
     * below drop it and are named getForceFailure and setForceFailure.
     */
    @Expose
    @SerializedName(value = "isForceFailure")
    private Boolean isForceFailure;//是否强制故障

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A missing number reads as an empty string, so callers can show or concatenate it without a
     * null check.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getChargGunType() {
        return chargGunType;
    }

    public void setChargGunType(Integer chargGunType) {
        this.chargGunType = chargGunType;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public String getChargPileInterfText() {
        return chargPileInterfText == null ? "" : chargPileInterfText;
    }

    public void setChargPileInterfText(String chargPileInterfText) {
        this.chargPileInterfText = chargPileInterfText;
    }

    public String getWorkStatusText() {
        return workStatusText;
    }

    public void setWorkStatusText(String workStatusText) {
        this.workStatusText = workStatusText;
    }

    public Integer getChargPileInterf() {
        return chargPileInterf;
    }

    public void setChargPileInterf(Integer chargPileInterf) {
        this.chargPileInterf = chargPileInterf;
    }

    /**
     * An absent serial number reads as -1 rather than null, so a caller can test for a negative
     * value to spot it.
     */
    public Integer getSerialNumber() {
        return serialNumber == null ? -1 : serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getStandardType() {
        return standardType;
    }

    public void setStandardType(Integer standardType) {
        this.standardType = standardType;
    }

    public String getStandardTypeText() {
        return standardTypeText == null ? "" : standardTypeText;
    }

    public void setStandardTypeText(String standardTypeText) {
        this.standardTypeText = standardTypeText;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowStatusText() {
        return showStatusText;
    }

    public void setShowStatusText(String showStatusText) {
        this.showStatusText = showStatusText;
    }

    public Boolean getForceFailure() {
        return isForceFailure == null ? false : isForceFailure;
    }

    public void setForceFailure(Boolean forceFailure) {
        isForceFailure = forceFailure;
    }
}
