/*
 * Request body of profile fields keyed by userId: nickname, sex code, birthday and member area,
 * all set through setters and read only by Gson.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModifyUserInfoEntity {
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    /**
     * userSex is a primitive int, so an unset value is sent as 0 rather than omitted, unlike the
     * String fields, which stay null.
     */
    @SerializedName("userSex")
    @Expose
    private int userSex;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("memberArea")
    @Expose
    private String memberArea;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMemberArea(String memberArea) {
        this.memberArea = memberArea;
    }
}
