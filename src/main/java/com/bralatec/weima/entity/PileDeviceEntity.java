/*
 * Gson-mapped model of one charging pile as the server describes it, with each field bound to its
 * JSON key by SerializedName and Expose. Most accessors pass their field straight through, but the
 * force-failure flag takes priority over the server's status: getWorkStatusText and getShowStatus
 * both consult getForceFailure before looking at their own fields. When no explicit show status
 * was sent, getShowStatus derives one from workStatus through DeviceStateHelper. standardType is
 * read with a 0 fallback, so callers can unbox it without a null check.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.helper.DeviceStateHelper;

public class PileDeviceEntity {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("workStatus")
    @Expose
    private Integer workStatus;
    @SerializedName("showStatus")
    @Expose
    private Integer showStatus;
    @SerializedName("workStatusText")
    @Expose
    private String workStatusText;
    @SerializedName("showStatusText")
    @Expose
    private String showStatusText;
    @SerializedName("currentPrice")
    @Expose
    private String currentPrice;
    @SerializedName("currentBeginTime")
    @Expose
    private String currentBeginTime;
    @SerializedName("currentEndTime")
    @Expose
    private String currentEndTime;
    @SerializedName("chargPileInterf")
    @Expose
    private int chargPileInterf;
    @SerializedName("chargPileInterfText")
    @Expose
    private String chargPileInterfText;
    @SerializedName("chargStationId") // 充电站ID
    @Expose
    private Long chargStationId;
    @SerializedName("serialNumber")
    @Expose
    private Integer serialNumber;
    @SerializedName("stationName") // 充电站名字
    @Expose
    private String stationName;
    /**
     * Boxed so that an absent key stays null; every read inside the class goes through
     * getForceFailure, which turns null into false.
     */
    @SerializedName("isForceFailure")
    @Expose
    private Boolean isForceFailure;

    @SerializedName("standardType")
    @Expose
    private Integer standardType;

    @SerializedName("standardTypeText")
    @Expose
    private String standardTypeText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatusText() {
        // With the force-failure flag set, returns the fixed fault label whatever text the server
        // sent; otherwise returns the stored workStatusText, which may be null.
        return getForceFailure() ? "故障" : workStatusText;
    }

    public void setWorkStatusText(String workStatusText) {
        this.workStatusText = workStatusText;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCurrentBeginTime() {
        return currentBeginTime;
    }

    public void setCurrentBeginTime(String currentBeginTime) {
        this.currentBeginTime = currentBeginTime;
    }

    public String getCurrentEndTime() {
        return currentEndTime;
    }

    public void setCurrentEndTime(String currentEndTime) {
        this.currentEndTime = currentEndTime;
    }

    public int getChargPileInterf() {
        return chargPileInterf;
    }

    public void setChargPileInterf(int chargPileInterf) {
        this.chargPileInterf = chargPileInterf;
    }

    public String getChargPileInterfText() {
        return chargPileInterfText;
    }

    public void setChargPileInterfText(String chargPileInterfText) {
        this.chargPileInterfText = chargPileInterfText;
    }

    public Long getChargStationId() {
        return chargStationId;
    }

    public void setChargStationId(Long chargStationId) {
        this.chargStationId = chargStationId;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getStandardType() {
        // Null maps to 0, so a response without standardType reads the same as one that sent 0.
        return standardType == null ? 0 : standardType;
    }

    public void setStandardType(Integer standardType) {
        this.standardType = standardType;
    }

    public String getStandardTypeText() {
        return standardTypeText;
    }

    public void setStandardTypeText(String standardTypeText) {
        this.standardTypeText = standardTypeText;
    }

    public Integer getShowStatus() {
        // Forced failure writes 3 into the field itself rather than only returning it. Later reads
        // therefore keep returning 3 even after setForceFailure(false), until setShowStatus stores
        // a new value.
        if (getForceFailure())
            showStatus = 3;
        // A stored showStatus wins. Only when it is null is the value derived from workStatus,
        // e.g. showStatus null and workStatus 2 returns DeviceStateHelper.getStateIndex(2).
        return showStatus == null ? DeviceStateHelper.getStateIndex(workStatus) : showStatus;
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
        // Null maps to false, so the two status getters can use the result directly in a condition
        // without unboxing a null.
        return isForceFailure == null ? false : isForceFailure;
    }

    public void setForceFailure(Boolean forceFailure) {
        isForceFailure = forceFailure;
    }
}
