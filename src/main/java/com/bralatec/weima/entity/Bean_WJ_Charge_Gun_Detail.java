package com.bralatec.weima.entity;

/**
 * Every numeric field is an Integer wrapper and may be null. Unboxing one for int arithmetic or a
 * comparison without a null check throws NullPointerException.
 */
public class Bean_WJ_Charge_Gun_Detail {
    
    private String sn;

    private Integer plugNum;

    private Integer mpNum;

    private Integer lost;

    /**
     * Each code and its display text is a separate field: chargerType/chargerTypeText,
     * currentType/currentTypeText and plugRunStatus/plugRunStatusText. No setter derives one from
     * the other, so code that changes a code must also set the matching text.
     */
    private String chargerType;

    private String chargerTypeText;

    private String currentType;

    private String currentTypeText;

    private String plugRunStatus;

    private String plugRunStatusText;

    /**
     * feeModel and feeModelText are also independent. feeModelText is not built from feeModel
     * here, so it may disagree with it or be set while feeModel is null.
     */
    private Bean_WJ_Charge_FeeModel feeModel;

    private String feeModelText;

    private Integer stationId;

    /**
     * This is not derived from plugNum, so the two can differ.
     */
    private String plugNumText;

    private Integer power;

    /**
     * @return the sn
     */
    public String getSn() {
        return sn;
    }

    /**
     * @param sn the sn to set
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * @return the plugNum
     */
    public Integer getPlugNum() {
        return plugNum;
    }

    /**
     * @param plugNum the plugNum to set
     */
    public void setPlugNum(Integer plugNum) {
        this.plugNum = plugNum;
    }

    /**
     * @return the mpNum
     */
    public Integer getMpNum() {
        return mpNum;
    }

    /**
     * @param mpNum the mpNum to set
     */
    public void setMpNum(Integer mpNum) {
        this.mpNum = mpNum;
    }

    /**
     * @return the lost
     */
    public Integer getLost() {
        return lost;
    }

    /**
     * @param lost the lost to set
     */
    public void setLost(Integer lost) {
        this.lost = lost;
    }

    /**
     * @return the chargerTypeText
     */
    public String getChargerTypeText() {
        return chargerTypeText;
    }

    /**
     * @param chargerTypeText the chargerTypeText to set
     */
    public void setChargerTypeText(String chargerTypeText) {
        this.chargerTypeText = chargerTypeText;
    }

    /**
     * @return the currentTypeText
     */
    public String getCurrentTypeText() {
        return currentTypeText;
    }

    /**
     * @param currentTypeText the currentTypeText to set
     */
    public void setCurrentTypeText(String currentTypeText) {
        this.currentTypeText = currentTypeText;
    }

    /**
     * @return the plugRunStatusText
     */
    public String getPlugRunStatusText() {
        return plugRunStatusText;
    }

    /**
     * @param plugRunStatusText the plugRunStatusText to set
     */
    public void setPlugRunStatusText(String plugRunStatusText) {
        this.plugRunStatusText = plugRunStatusText;
    }

    /**
     * @return the feeModel
     */
    public Bean_WJ_Charge_FeeModel getFeeModel() {
        return feeModel;
    }

    /**
     * @param feeModel the feeModel to set
     */
    public void setFeeModel(Bean_WJ_Charge_FeeModel feeModel) {
        this.feeModel = feeModel;
    }

    /**
     * @return the feeModelText
     */
    public String getFeeModelText() {
        return feeModelText;
    }

    /**
     * @param feeModelText the feeModelText to set
     */
    public void setFeeModelText(String feeModelText) {
        this.feeModelText = feeModelText;
    }

    /**
     * @return the stationId
     */
    public Integer getStationId() {
        return stationId;
    }

    /**
     * @param stationId the stationId to set
     */
    public void setStationId(Integer stationId) {
        this.stationId = stationId;
    }

    /**
     * @return the plugNumText
     */
    public String getPlugNumText() {
        return plugNumText;
    }

    /**
     * @param plugNumText the plugNumText to set
     */
    public void setPlugNumText(String plugNumText) {
        this.plugNumText = plugNumText;
    }

    /**
     * @return the power
     */
    public Integer getPower() {
        return power;
    }

    /**
     * @param power the power to set
     */
    public void setPower(Integer power) {
        this.power = power;
    }

    /**
     * @return the chargerType
     */
    public String getChargerType() {
        return chargerType;
    }

    /**
     * @param chargerType the chargerType to set
     */
    public void setChargerType(String chargerType) {
        this.chargerType = chargerType;
    }

    /**
     * @return the currentType
     */
    public String getCurrentType() {
        return currentType;
    }

    /**
     * @param currentType the currentType to set
     */
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * @return the plugRunStatus
     */
    public String getPlugRunStatus() {
        return plugRunStatus;
    }

    /**
     * @param plugRunStatus the plugRunStatus to set
     */
    public void setPlugRunStatus(String plugRunStatus) {
        this.plugRunStatus = plugRunStatus;
    }
}
