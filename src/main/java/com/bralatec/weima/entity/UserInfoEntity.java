/*
 * A read-only profile parsed by Gson: head image path and id, address, birthday, nickname, sex and
 * status codes, phone and balance. Without setters or a constructor, the fields are filled only by
 * reflection.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoEntity {
    @SerializedName("headImgPath")
    @Expose
    private String headImgPath;
    @SerializedName("headImgId")
    @Expose
    private Long headImgId;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The birthday stays a string; no date parsing is done.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("userNicName")
    @Expose
    private String userNicName;
    /**
     * Sex and status are boxed Integer codes. Nothing here maps them to labels, and a missing key
     * leaves them null.
     */
    @SerializedName("userSex")
    @Expose
    private Integer userSex;
    @SerializedName("userStatus")
    @Expose
    private Integer userStatus;
    @SerializedName("userPhone")
    @Expose
    private String userPhone;
    /**
     * A boxed Double, null when absent, with decimal amounts held approximately.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;

    public String getHeadImgPath() {
        return headImgPath;
    }

    public Long getHeadImgId() {
        return headImgId;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserNicName() {
        return userNicName;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Double getBalance() {
        return balance;
    }
}
