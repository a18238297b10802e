/*
 * Carries terminal-list filters for one station: its id, an interface string, a device number and
 * four Object-typed options. The showStatus field is declared after the accessors, which Java
 * allows, and Gson still maps it to the showStatus key.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostTerminalListlEntity {

    /**
     * This is a primitive long, so an unset station id is sent as 0.
     */
    @SerializedName("chargStationId")
    @Expose
    private long chargStationId;
    @SerializedName("chargPileInterf")
    @Expose
    private String chargPileInterf;
    /**
     * workStatuss, standardType and isPrivate are Object, so a caller may pass a number, String,
     * Boolean or List; under default Gson a null leaves the key out.
     */
    @SerializedName("workStatuss")
    @Expose
    private Object workStatuss;
    @SerializedName("standardType")
    @Expose
    private Object standardType;
    @SerializedName("isPrivate")
    @Expose
    private Object isPrivate;
    @SerializedName("number")
    @Expose
    private String number;

    public long getChargStationId() {
        return chargStationId;
    }

    public void setChargStationId(long chargStationId) {
        this.chargStationId = chargStationId;
    }

    public String getChargPileInterf() {
        return chargPileInterf;
    }

    public void setChargPileInterf(String chargPileInterf) {
        this.chargPileInterf = chargPileInterf;
    }

    public Object getWorkStatuss() {
        return workStatuss;
    }

    public void setWorkStatuss(Object workStatuss) {
        this.workStatuss = workStatuss;
    }

    public Object getStandardType() {
        return standardType;
    }

    public void setStandardType(Object standardType) {
        this.standardType = standardType;
    }

    public Object getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Object isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    public Object getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Object showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Like the other options, this is Object, so it is written in whatever JSON form its runtime
     * value takes.
     */
    @SerializedName("showStatus")
    @Expose
    private Object showStatus;   //是否添加星标
}
