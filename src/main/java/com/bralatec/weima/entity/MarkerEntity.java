/*
 * Holds what a map marker shows for one charging station, read from JSON by Gson. That covers the
 * name, coordinates, distance, station type, and counts of quick and slow piles that are free, in
 * use, faulty and in total. Values pass straight through the accessors, and clone gives a copy
 * that callers can change without touching the original marker.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 记录图上对应的充电站上的信息
 */

public class MarkerEntity implements Cloneable {
    @Expose
    @SerializedName(value = "distance")
    private double distance;//充电站距离您的距离
    @Expose
    @SerializedName(value = "longitude")
    private double longitude;
    @Expose
    @SerializedName(value = "latitude")
    private double latitude;
    /**
     * The station type is a plain int code, and this class defines no meaning for its values.
     */
    @Expose
    @SerializedName(value = "chargeStationType")
    private int chargeStationType;
    @Expose
    @SerializedName(value = "markerName")
    private String markerName;
    /**
     * The four quick-pile counts are stored separately. Nothing here checks that free, in-use and
     * faulty add up to quickTotal, so a caller that needs consistent figures must set all of them
     * together.
     */
    @Expose
    @SerializedName(value = "quickPileFree")
    private int quickPileFree;//目前空闲的快充桩数量
    @Expose
    @SerializedName(value = "quickPileUsing")
    private int quickPileUsing;//目前正在使用的快充桩数量
    @Expose
    @SerializedName(value = "quickPileFault")
    private int quickPileFault;//目前故障的快充桩数量
    @Expose
    @SerializedName(value = "quickTotal")
    private int quickTotal;//快充充电桩数量
    /**
     * The slow-pile counts follow the same pattern as the quick ones, with slowTotal set
     * independently of the free, using and fault counts.
     */
    @Expose
    @SerializedName(value = "slowPileFree")
    private int slowPileFree;//空闲的慢充桩数量
    @Expose
    @SerializedName(value = "slowPileUsing")
    private int slowPileUsing;//正在使用的慢充桩数量
    @Expose
    @SerializedName(value = "slowPileFault")
    private int slowPileFault;//故障的慢充桩数量
    @Expose
    @SerializedName(value = "slowTotal")
    private int slowTotal;//慢充数量

    public String getMarkerName() {
        return markerName;
    }

    public void setMarkerName(String markerName) {
        this.markerName = markerName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getChargeStationType() {
        return chargeStationType;
    }

    public void setChargeStationType(int chargeStationType) {
        this.chargeStationType = chargeStationType;
    }

    public int getQuickPileFree() {
        return quickPileFree;
    }

    public void setQuickPileFree(int quickPileFree) {
        this.quickPileFree = quickPileFree;
    }

    public int getQuickPileUsing() {
        return quickPileUsing;
    }

    public void setQuickPileUsing(int quickPileUsing) {
        this.quickPileUsing = quickPileUsing;
    }

    public int getQuickPileFault() {
        return quickPileFault;
    }

    public void setQuickPileFault(int quickPileFault) {
        this.quickPileFault = quickPileFault;
    }

    public int getQuickTotal() {
        return quickTotal;
    }

    public void setQuickTotal(int quickTotal) {
        this.quickTotal = quickTotal;
    }

    public int getSlowPileFree() {
        return slowPileFree;
    }

    public void setSlowPileFree(int slowPileFree) {
        this.slowPileFree = slowPileFree;
    }

    public int getSlowPileUsing() {
        return slowPileUsing;
    }

    public void setSlowPileUsing(int slowPileUsing) {
        this.slowPileUsing = slowPileUsing;
    }

    public int getSlowPileFault() {
        return slowPileFault;
    }

    public void setSlowPileFault(int slowPileFault) {
        this.slowPileFault = slowPileFault;
    }

    public int getSlowTotal() {
        return slowTotal;
    }

    public void setSlowTotal(int slowTotal) {
        this.slowTotal = slowTotal;
    }

    /**
     * Object.clone makes a field-by-field copy. Every field is a primitive except markerName,
     * whose String is shared but cannot be changed, so editing the clone's counts or position
     * leaves the original intact.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
