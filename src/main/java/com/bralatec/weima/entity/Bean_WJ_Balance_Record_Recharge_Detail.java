/*
 * Holds one recharge detail as six strings: the total and give fees, trade number, time, mobile
 * and trade type. Bean_WJ_Balance_Record_Recharge carries it in its info field.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Balance_Record_Recharge_Detail {
    /**
     * The fees are strings, so adding totalFee and giveFee needs parsing first; no numeric format
     * is enforced here.
     */
    private String totalFee;
    private String giveFee;
    private String tradeNo;
    private String time;
    /**
     * Stored as given, with no format or masking applied.
     */
    private String mobile;
    private String tradeType;

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getGiveFee() {
        return giveFee;
    }

    public void setGiveFee(String giveFee) {
        this.giveFee = giveFee;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
