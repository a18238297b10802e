/*
 * Holds one balance-record order's charging session as plain mutable fields, set through setters
 * and read back through getters with nothing computed in between. Its fields match
 * Bean_WJ_Charge_Record by name and type, plus plugNumText, so values can be copied field by field
 * between the two without conversion.
 */
package com.bralatec.weima.entity;

/**
 * The totals and lengths are primitive ints, so an instance whose setters were never called
 * reports 0 for them, the same as an explicit zero; only plugNum and the String fields can be
 * null.
 */
public class Bean_WJ_Balance_Record_Order_Detail {

    /**
     * Primitive long, so it reads 0 until setId runs; code that must tell an unset record from one
     * with id 0 cannot do so from this field alone.
     */
    private long id;
    private String chargerSerialNum;
    /**
     * Boxed Long, unlike the numeric fields below, so a missing plug number stays null and
     * getPlugNum can return null; unboxing that result into a long without a null check throws
     * NullPointerException.
     */
    private Long plugNum;
    /**
     * Stored separately from plugNum; neither setter touches the other field, so the two can
     * disagree if only one of them is set.
     */
    private String plugNumText;
    /**
     * Both times are kept as strings exactly as given; nothing here parses them or checks that
     * startTime comes before endTime.
     */
    private String startTime;
    private String endTime;
    private int allTimeLen;
    private String stationName;
    private int serviceType;
    /**
     * allCost, serviceFee, promotionFee and finalCost are stored independently; no method derives
     * finalCost from the others, so whoever fills the bean must keep them consistent.
     */
    private int allCost;
    private int serviceFee;
    private int promotionFee;
    private int finalCost;
    private int chargeTimeLen;
    private int chargeEnergy;
    private int chargeCost;
    private int parkTimeLen;
    private int parkCost;
    private String uuid;
    private String clientType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChargerSerialNum() {
        return chargerSerialNum;
    }

    public void setChargerSerialNum(String chargerSerialNum) {
        this.chargerSerialNum = chargerSerialNum;
    }

    public Long getPlugNum() {
        return plugNum;
    }

    public void setPlugNum(Long plugNum) {
        this.plugNum = plugNum;
    }

    public String getPlugNumText() {
        return plugNumText;
    }

    public void setPlugNumText(String plugNumText) {
        this.plugNumText = plugNumText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAllTimeLen() {
        return allTimeLen;
    }

    public void setAllTimeLen(int allTimeLen) {
        this.allTimeLen = allTimeLen;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getAllCost() {
        return allCost;
    }

    public void setAllCost(int allCost) {
        this.allCost = allCost;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getPromotionFee() {
        return promotionFee;
    }

    public void setPromotionFee(int promotionFee) {
        this.promotionFee = promotionFee;
    }

    public int getFinalCost() {
        return finalCost;
    }

    public void setFinalCost(int finalCost) {
        this.finalCost = finalCost;
    }

    public int getChargeTimeLen() {
        return chargeTimeLen;
    }

    public void setChargeTimeLen(int chargeTimeLen) {
        this.chargeTimeLen = chargeTimeLen;
    }

    public int getChargeEnergy() {
        return chargeEnergy;
    }

    public void setChargeEnergy(int chargeEnergy) {
        this.chargeEnergy = chargeEnergy;
    }

    public int getChargeCost() {
        return chargeCost;
    }

    public void setChargeCost(int chargeCost) {
        this.chargeCost = chargeCost;
    }

    public int getParkTimeLen() {
        return parkTimeLen;
    }

    public void setParkTimeLen(int parkTimeLen) {
        this.parkTimeLen = parkTimeLen;
    }

    public int getParkCost() {
        return parkCost;
    }

    public void setParkCost(int parkCost) {
        this.parkCost = parkCost;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
