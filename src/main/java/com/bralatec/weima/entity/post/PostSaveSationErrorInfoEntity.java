/*
 * Carries an error report about a station: the reporter, the station id, a text description, an
 * int type, coordinates and images. Several fields are typed Object, so Gson serializes whatever
 * runtime value the caller sets. Reading JSON back into those fields yields Gson's generic types.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 保存充电站检错信息接口
 */

public class PostSaveSationErrorInfoEntity {


    /**
     * Because this is typed Object, setting a Long writes a number and setting a String writes a
     * quoted string; under default Gson a number read back arrives as a Double.
     */
    @SerializedName("memberId")
    @Expose

    private Object memberId;
    @SerializedName("stationId")
    @Expose
    private long stationId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * Longitude and latitude accept any value; passing the Double 121.47 writes the JSON number
     * 121.47.
     */
    @SerializedName("gaodeLongitude")
    @Expose
    private Object gaodeLongitude;
    @SerializedName("gaodeLatitude")
    @Expose
    private Object gaodeLatitude;
    /**
     * The JSON form depends on what the caller passes: Gson writes a List here as a JSON array and
     * a String as a single string.
     */
    @SerializedName("stationErrorImgs")
    @Expose
    private Object stationErrorImgs;

    public Object getMemberId() {
        return memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getGaodeLongitude() {
        return gaodeLongitude;
    }

    public void setGaodeLongitude(Object gaodeLongitude) {
        this.gaodeLongitude = gaodeLongitude;
    }

    public Object getGaodeLatitude() {
        return gaodeLatitude;
    }

    public void setGaodeLatitude(Object gaodeLatitude) {
        this.gaodeLatitude = gaodeLatitude;
    }

    public Object getStationErrorImgs() {
        return stationErrorImgs;
    }

    public void setStationErrorImgs(Object stationErrorImgs) {
        this.stationErrorImgs = stationErrorImgs;
    }
}
