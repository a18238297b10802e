/*
 * Represents one saved charging pile in the user's collection as mapped by Gson. It carries the
 * pile's station, its serial number and number, and status and gun-type codes alongside their
 * texts. Most accessors pass values straight through, but two fall back: the serial-number getter
 * to 0, and the show-status getter to a value derived from workStatus through DeviceStateHelper.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.helper.DeviceStateHelper;

/**
 * 我的收藏
 */

public class MyCollectionEntity {
    /**
     * The ids are boxed Longs, so an absent id stays null and unboxing it would throw.
     */
    @Expose
    @SerializedName("deviceId")
    private Long deviceId;//充电桩ID
    @Expose
    @SerializedName("stationId")
    private Long stationId;//充电站ID
    @Expose
    @SerializedName("stationName")
    private String stationName;//充电站名
    @Expose
    @SerializedName("stationAddress")
    private String stationAddress;//充电站位置
    @Expose
    @SerializedName("workStatus")
    private Integer workStatus;//充电桩状态码
    @Expose
    @SerializedName("workStatusText")
    private String workStatusText;//充电桩状态
    @Expose
    @SerializedName("deviceNumber")
    private String deviceNumber;//充电桩编号
    @Expose
    @SerializedName(value = "deviceSerialNumber")
    private Integer deviceSerialNumber;//充电桩序号
    @Expose
    @SerializedName(value = "chargPileInterf")
    private Integer chargPileInterf;//预约枪类型
    @Expose
    @SerializedName(value = "chargPileInterfText")
    private String chargPileInterfText;//预约枪类型名
    @Expose
    @SerializedName(value = "showStatus")
    private Integer showStatus;//状态码
    @Expose
    @SerializedName(value = "showStatusText")
    private String showStatusText;//状态名

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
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

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatusText() {
        return workStatusText;
    }

    public void setWorkStatusText(String workStatusText) {
        this.workStatusText = workStatusText;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * A missing serial number reads as 0 here, unlike ChargeTerminalEntity, whose serial number
     * defaults to -1.
     */
    public Integer getDeviceSerialNumber() {
        return deviceSerialNumber == null ? 0 : deviceSerialNumber;
    }

    public void setDeviceSerialNumber(Integer deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public Integer getChargPileInterf() {
        return chargPileInterf;
    }

    public void setChargPileInterf(Integer chargPileInterf) {
        this.chargPileInterf = chargPileInterf;
    }

    public String getChargPileInterfText() {
        return chargPileInterfText;
    }

    public void setChargPileInterfText(String chargPileInterfText) {
        this.chargPileInterfText = chargPileInterfText;
    }

    /**
     * When no showStatus was set, the current workStatus, which may itself be null, is handed to
     * DeviceStateHelper.getStateIndex and that result is returned. It is computed on every call
     * and never stored, so a later setWorkStatus changes what this returns.
     */
    public Integer getShowStatus() {
        return showStatus == null ? DeviceStateHelper.getStateIndex(workStatus) : showStatus;
    }

    /**
     * Setting null here brings back the workStatus-based fallback in getShowStatus.
     */
    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowStatusText() {
        return showStatusText;
    }

    public void setShowStatusText(String showStatusText) {
        this.showStatusText = showStatusText;
    }
}
