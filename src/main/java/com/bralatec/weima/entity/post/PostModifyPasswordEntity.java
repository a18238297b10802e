/*
 * Request body with a member id plus old and new password strings; it has setters but no getters,
 * so only Gson reads the values.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModifyPasswordEntity {
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
