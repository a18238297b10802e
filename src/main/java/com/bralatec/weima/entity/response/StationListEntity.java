/*
 * Carries one page of charging stations as Gson reads it: the station array plus two string
 * timestamps and a refresh flag. RPStationListEntity wraps it as "record". Only getRefresh
 * substitutes a default; the other getters return fields as parsed.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.ChargeStationEntity;

import java.util.ArrayList;

public class StationListEntity {

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    /**
     * Gson fills this by field name, so the getRefresh/setRefresh names play no part in parsing.
     */
    @SerializedName("isRefresh")
    @Expose
    private Boolean isRefresh;
    /**
     * The JSON key is spelled "chargStations"; when it is absent the list is null, not empty.
     */
    @SerializedName("chargStations")
    @Expose
    private ArrayList<ChargeStationEntity> chargStations;

    /**
     * A second timestamp string, stored separately from timeStamp and not compared with it here.
     */
    @SerializedName("stationNameTimeStamp")
    @Expose
    private String stationNameTimeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Maps a missing or null flag to false, so callers get a non-null Boolean even though the
     * field is boxed: absent gives false and true gives true.
     */
    public Boolean getRefresh() {
        return this.isRefresh == null ? false : this.isRefresh;
    }

    public void setRefresh(Boolean refresh) {
        isRefresh = refresh;
    }

    public ArrayList<ChargeStationEntity> getChargStations() {
        return chargStations;
    }

    public void setChargStations(ArrayList<ChargeStationEntity> chargStations) {
        this.chargStations = chargStations;
    }

    public String getStationNameTimeStamp() {
        return stationNameTimeStamp;
    }

    public void setStationNameTimeStamp(String stationNameTimeStamp) {
        this.stationNameTimeStamp = stationNameTimeStamp;
    }
}
