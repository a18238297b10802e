/*
 * Event pairing an int code with a card number string; the field and parameter names differ only
 * in case, so no this prefix is needed.
 */
package com.bralatec.weima.entity.rxbus;

public class Rx_StartCharge {

    private String CardNo;
    private int code;

    public Rx_StartCharge(int code, String cardNo) {
        this.code = code;
        CardNo = cardNo;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
