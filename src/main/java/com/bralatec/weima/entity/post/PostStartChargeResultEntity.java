/*
 * Holds the outcome of a start-charge attempt: the card and gun it concerns, an int execResult, a
 * record id, a charge number and a user id. Its setters and Gson mapping let it be filled either
 * by code or by parsing JSON that uses the same keys.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 开始充电结果接口
 */

public class PostStartChargeResultEntity {

    @SerializedName("cardNo")
    @Expose
    private String cardNo;
    @SerializedName("gunNo")
    @Expose
    private String gunNo;
    /**
     * This is a primitive int, so if the JSON lacks execResult, Gson leaves it at 0, which looks
     * the same as an explicit 0.
     */
    @SerializedName("execResult")
    @Expose
    private int execResult;
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("chargNo")
    @Expose
    private String chargNo;
    @SerializedName("userId")
    @Expose
    private long userId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public int getExecResult() {
        return execResult;
    }

    public void setExecResult(int execResult) {
        this.execResult = execResult;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChargNo() {
        return chargNo;
    }

    public void setChargNo(String chargNo) {
        this.chargNo = chargNo;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


}
