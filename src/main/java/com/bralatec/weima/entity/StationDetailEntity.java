/*
 * Gson-mapped detail of one charging station: pile counts by state and by speed, location, price
 * and parking fee, contact numbers, service hours, payment text, rating and images. Every count
 * getter except getFastNumber and getSlowNumber turns a missing value into 0. getScore and getTel
 * substitute placeholder text when the server sent nothing, but only getTel stores its placeholder
 * back into the field.
 */
package com.bralatec.weima.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StationDetailEntity {

    /**
     * Counts are boxed Integer, so absent keys stay null in the field; the getters decide whether
     * null becomes 0.
     */
    @SerializedName("totalNumber")
    @Expose
    private Integer totalNumber;
    @SerializedName("bespeskNumber")
    @Expose
    private Integer bespeskNumber;
    @SerializedName("useNumber")
    @Expose
    private Integer useNumber;
    @SerializedName("offlineNumber")
    @Expose
    private Integer offlineNumber;
    @SerializedName("faultNumber")
    @Expose
    private Integer faultNumber;
    @SerializedName("freeNumber")
    @Expose
    private Integer freeNumber;
    @SerializedName("freeFastNumber")
    @Expose
    private Integer freeFastNumber;
    @SerializedName("freeSlowNumber")
    @Expose
    private Integer freeSlowNumber;
    @SerializedName("fastNumber")
    @Expose
    private Integer fastNumber;
    @SerializedName("slowNumber")
    @Expose
    private Integer slowNumber;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed Double with no fallback: a station without coordinates yields null from both
     * coordinate getters, and unboxing that throws.
     */
    @SerializedName("gaodeLongitude")
    @Expose
    private Double gaodeLongitude;
    @SerializedName("gaodeLatitude")
    @Expose
    private Double gaodeLatitude;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("currentPrice")
    @Expose
    private String currentPrice;
    @SerializedName("parkFee")
    @Expose
    private String parkFee;
    @SerializedName("tel")
    @Expose
    private String tel;
    @SerializedName("isPrivateText")
    @Expose
    private String isPrivateText;
    @SerializedName("serviceStartTime")
    @Expose
    private String serviceStartTime;
    @SerializedName("serviceEndTime") // 充电站的最大时间
    @Expose
    private String serviceEndTime;
    @SerializedName("openTimeText")
    @Expose
    private String openTimeText;
    @SerializedName("serviceDate")
    @Expose
    private String serviceDate;
    @SerializedName("serviceTel")
    @Expose
    private String serviceTel;
    @SerializedName("payTypeText")
    @Expose
    private String payTypeText;
    /**
     * Kept as a String, so getScore can swap in placeholder text instead of a number.
     */
    @SerializedName("score") // 星级评分
    @Expose
    private String score;
    /**
     * Null when the key is absent, since the getter adds no empty-list fallback.
     */
    @SerializedName("stationImgs")
    @Expose
    private ArrayList<ImgsEntity> stationImgs;

    public String getParkFee() {
        return parkFee;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public String getScore() {
        // TextUtils.isEmpty is true for both null and "", so either yields the no-rating
        // placeholder; e.g. "" returns the placeholder and "4.5" returns "4.5". The field itself
        // is left unchanged.
        return TextUtils.isEmpty(score) ? "暂无评" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getGaodeLongitude() {
        return gaodeLongitude;
    }

    public void setGaodeLongitude(Double gaodeLongitude) {
        this.gaodeLongitude = gaodeLongitude;
    }

    public Double getGaodeLatitude() {
        return gaodeLatitude;
    }

    public void setGaodeLatitude(Double gaodeLatitude) {
        this.gaodeLatitude = gaodeLatitude;
    }

    public Integer getTotalNumber() {
        // Same null-to-0 pattern as the other count getters; e.g. a response without totalNumber
        // reads as 0 piles.
        return totalNumber == null ? 0 : totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getBespeskNumber() {
        return bespeskNumber == null ? 0 : bespeskNumber;
    }

    public void setBespeskNumber(Integer bespeskNumber) {
        this.bespeskNumber = bespeskNumber;
    }

    public Integer getUseNumber() {
        return useNumber == null ? 0 : useNumber;
    }

    public void setUseNumber(Integer useNumber) {
        this.useNumber = useNumber;
    }

    public Integer getOfflineNumber() {
        return offlineNumber == null ? 0 : offlineNumber;
    }

    public void setOfflineNumber(Integer offlineNumber) {
        this.offlineNumber = offlineNumber;
    }

    public Integer getFaultNumber() {
        return faultNumber == null ? 0 : faultNumber;
    }

    public void setFaultNumber(Integer faultNumber) {
        this.faultNumber = faultNumber;
    }

    public Integer getFreeNumber() {
        return freeNumber == null ? 0 : freeNumber;
    }

    public void setFreeNumber(Integer freeNumber) {
        this.freeNumber = freeNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getTel() {
        // Unlike getScore, this writes the placeholder into the field, so after the first read the
        // field is no longer empty and stays that way until setTel replaces it.
        if (TextUtils.isEmpty(tel)) {
            tel = "暂无数据";
        }
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Integer getFreeFastNumber() {
        return freeFastNumber == null ? 0 : freeFastNumber;
    }

    public void setFreeFastNumber(Integer freeFastNumber) {
        this.freeFastNumber = freeFastNumber;
    }

    public Integer getFreeSlowNumber() {
        return freeSlowNumber == null ? 0 : freeSlowNumber;
    }

    public void setFreeSlowNumber(Integer freeSlowNumber) {
        this.freeSlowNumber = freeSlowNumber;
    }

    public Integer getFastNumber() {
        // Unlike the other counts, this has no null fallback, so a missing fastNumber reaches
        // callers as null.
        return fastNumber;
    }

    public void setFastNumber(Integer fastNumber) {
        this.fastNumber = fastNumber;
    }

    public Integer getSlowNumber() {
        // Also returns null when slowNumber is absent, matching getFastNumber rather than the
        // zero-defaulting counts.
        return slowNumber;
    }

    public void setSlowNumber(Integer slowNumber) {
        this.slowNumber = slowNumber;
    }

    public String getIsPrivateText() {
        return isPrivateText;
    }

    public void setIsPrivateText(String isPrivateText) {
        this.isPrivateText = isPrivateText;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public ArrayList<ImgsEntity> getStationImgs() {
        return stationImgs;
    }

    public void setStationImgs(ArrayList<ImgsEntity> stationImgs) {
        this.stationImgs = stationImgs;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getOpenTimeText() {
        return openTimeText;
    }

    public void setOpenTimeText(String openTimeText) {
        this.openTimeText = openTimeText;
    }
}
