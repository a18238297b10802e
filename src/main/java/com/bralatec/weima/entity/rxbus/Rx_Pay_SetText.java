/*
 * Event carrying either a coupon choice or a payment-method choice, tagged by an int code. Each
 * constructor fills one group only, and the other group keeps Java defaults (null strings, zero
 * numbers). The object does not record which constructor built it, so a receiver has to rely on
 * code to know which getters hold real values.
 */
package com.bralatec.weima.entity.rxbus;

public class Rx_Pay_SetText {

    private int code;
    private String couponName;
    private long couponId;
    private int couponType;

    private double couponMoney;

    private String payName;
    private long payType;

    /**
     * Coupon form: payName stays null and payType stays 0.
     */
    public Rx_Pay_SetText(int code, String couponName, long couponId, int couponType, double couponMoney) {
        this.code = code;
        this.couponName = couponName;
        this.couponId = couponId;
        this.couponType = couponType;
        this.couponMoney = couponMoney;
    }

    /**
     * Payment form: couponName stays null, and couponId, couponType and couponMoney stay 0.
     */
    public Rx_Pay_SetText(int code, String payName, long payType) {
        this.code = code;
        this.payName = payName;
        this.payType = payType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }
}
