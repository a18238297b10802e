/*
 * Describes one charging station read from JSON through Gson and also acts as a clustering item
 * for the map by extending RegionItem. Most getters turn a missing value into a default: zero for
 * counts and coordinates, an empty string for name and distance, and fixed text for score and
 * isPrivateText, so display code can use them without null checks. getPosition builds the map
 * location from the same defaulted coordinates, and clone makes a shallow copy that shares the
 * list fields.
 */
package com.bralatec.weima.entity;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.util.juhe.RegionItem;

import java.util.ArrayList;

/**
 * Cloneable is required for super.clone() to work; RegionItem supplies the getPosition method that
 * this class overrides.
 */
public class ChargeStationEntity extends RegionItem implements Cloneable {

    /**
     * Primitive long filled from the key id, so a station without one reads 0.
     */
    @Expose
    @SerializedName("id")
    private long chargesStationId;
    @Expose
    @SerializedName("name")
    private String chargeStationName;
    /**
     * Boxed so that an absent coordinate stays null in the field itself; the getters convert null
     * to 0.
     */
    @Expose
    @SerializedName("gaodeLongitude")
    private Double gaodeLongitude;
    @Expose
    @SerializedName("gaodeLatitude")
    private Double gaodeLatitude;
    @Expose
    @SerializedName("address")
    private String chargeStationAddress;
    @Expose
    @SerializedName("totalNumber")
    private Integer totalNumber;
    @Expose
    @SerializedName("bespeskNumber")
    private Integer bespeskNumber;
    @Expose
    @SerializedName("useNumber")
    private Integer useNumber;
    @Expose
    @SerializedName("offlineNumber")
    private Integer offlineNumber;
    @Expose
    @SerializedName("faultNumber")
    private Integer faultNumber;
    @Expose
    @SerializedName("freeNumber")
    private Integer freeNumber;
    @Expose
    @SerializedName("currentPrice")
    private String currentPrice;
    @Expose
    @SerializedName("deleteFlag")
    private Integer deleteFlag;
    @Expose
    @SerializedName("isPrivateText")
    private String isPrivateText;
    @Expose
    @SerializedName("fastNumber")
    private Integer fastNumber;
    @Expose
    @SerializedName("slowNumber")
    private Integer slowNumber;
    @Expose
    @SerializedName("freeFastNumber")
    private Integer freeFastNumber;
    @Expose
    @SerializedName("freeSlowNumber")
    private Integer freeSlowNumber;
    @Expose
    @SerializedName("score")
    private String score;

    /**
     * Gson builds this list from the stationImgs key; getStationImgs returns the stored list
     * itself, possibly null, not a copy.
     */
    @Expose
    @SerializedName("stationImgs")
    private ArrayList<ImgsEntity> stationImgs;

    private ArrayList<String> pictures;
    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either case returns the
     * fixed text "暂无评"; any other score is returned as stored.
     */
    public String getScore() {
        return TextUtils.isEmpty(score) ? "暂无评" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * The conditional unboxes to int and boxes the result again, so the returned Integer is never
     * null: a null field returns 0, a stored 5 returns 5. The other count getters work the same
     * way.
     */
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

    public long getChargesStationId() {
        return chargesStationId;
    }

    public void setChargesStationId(long chargesStationId) {
        this.chargesStationId = chargesStationId;
    }

    public String getChargeStationName() {
        return chargeStationName == null ? "" : chargeStationName;
    }

    public void setChargeStationName(String chargeStationName) {
        this.chargeStationName = chargeStationName;
    }

    /**
     * Mixing the int literal 0 with a Double makes the conditional a double expression, so a null
     * field returns 0.0 boxed as a Double and the result is never null.
     */
    public Double getGaodeLongitude() {
        return gaodeLongitude == null ? 0 : gaodeLongitude;
    }

    public void setGaodeLongitude(Double gaodeLongitude) {
        this.gaodeLongitude = gaodeLongitude;
    }

    public Double getGaodeLatitude() {
        return gaodeLatitude == null ? 0 : gaodeLatitude;
    }

    public void setGaodeLatitude(Double gaodeLatitude) {
        this.gaodeLatitude = gaodeLatitude;
    }

    public Integer getTotalNumber() {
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

    /**
     * Unlike the counts, currentPrice is returned as stored and may be null, as is the address
     * below.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * A null deleteFlag reads as 0, so callers cannot tell a missing flag from an explicit 0.
     */
    public Integer getDeleteFlag() {
        return deleteFlag == null ? 0 : deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getChargeStationAddress() {
        return chargeStationAddress;
    }

    public void setChargeStationAddress(String chargeStationAddress) {
        this.chargeStationAddress = chargeStationAddress;
    }

    /**
     * Only null is replaced with an empty string; an empty distance from the response is returned
     * unchanged.
     */
    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public Integer getFastNumber() {
        return fastNumber == null ? 0 : fastNumber;
    }

    public void setFastNumber(Integer fastNumber) {
        this.fastNumber = fastNumber;
    }

    public Integer getSlowNumber() {
        return slowNumber == null ? 0 : slowNumber;
    }

    public void setSlowNumber(Integer slowNumber) {
        this.slowNumber = slowNumber;
    }

    /**
     * isEmpty covers both null and an empty string, so either returns "公用站"; any other text is
     * returned as set.
     */
    public String getIsPrivateText() {
        return TextUtils.isEmpty(isPrivateText) ? "公用站" : isPrivateText;
    }

    public void setIsPrivateText(String isPrivateText) {
        this.isPrivateText = isPrivateText;
    }

    public ArrayList<ImgsEntity> getStationImgs() {
        return stationImgs;
    }

    public void setStationImgs(ArrayList<ImgsEntity> stationImgs) {
        this.stationImgs = stationImgs;
    }

    /**
     * Passes latitude first and longitude second, matching the LatLng constructor order; swapping
     * them would put the station at the wrong position. A station with null coordinates gets
     * position 0,0 through the defaulting getters, and each call creates a new LatLng.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(getGaodeLatitude(), getGaodeLongitude());
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the stationImgs and pictures lists
     * with the original, and adding to or clearing one list changes both. Copy the lists first if
     * the clone must change them independently.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
