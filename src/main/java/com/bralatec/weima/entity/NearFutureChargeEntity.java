/*
 * Describes one recent charging visit as mapped by Gson: the station id and name, the charge time,
 * a list of voucher picture strings, a delete flag and the station's image entries. Several Java
 * names differ from their JSON keys, and the name and delete-flag getters supply defaults when the
 * value is missing.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 近期充电
 */

public class NearFutureChargeEntity {

    /**
     * The JSON keys id, name, chargTime and record map to the fields chargeStationId,
     * chargeStationName, dateTime and pictures, so the keys, not the field names, must match the
     * server data.
     */
    @Expose
    @SerializedName("id")
    private Long chargeStationId;//充电站Id
    @Expose
    @SerializedName("name")
    private String chargeStationName;//充电站名
    @Expose
    @SerializedName("chargTime")
    private String dateTime;//充电时间
    @Expose
    @SerializedName("record")
    private ArrayList<String> pictures;//充电凭证图片
    @Expose
    @SerializedName("deleteFlag")
    private Integer deleteFlag;
    @Expose
    @SerializedName("stationImgs")
    private ArrayList<ImgsEntity> stationImgs;//该充电站当中对应的凭证图片；

    public Long getChargeStationId() {
        return chargeStationId;
    }

    public void setChargeStationId(Long chargeStationId) {
        this.chargeStationId = chargeStationId;
    }

    public String getChargeStationName() {
        return chargeStationName == null ? "" : chargeStationName;
    }

    public void setChargeStationName(String chargeStationName) {
        this.chargeStationName = chargeStationName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * A missing delete flag reads as 1.
     */
    public Integer getDeleteFlag() {
        return deleteFlag == null ? 1 : deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * The lists are returned as the same objects, so changes by a caller show up in this entity,
     * and either list is null when the JSON lacks it.
     */
    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public ArrayList<ImgsEntity> getStationImgs() {
        return stationImgs;
    }

    public void setStationImgs(ArrayList<ImgsEntity> stationImgs) {
        this.stationImgs = stationImgs;
    }

}
