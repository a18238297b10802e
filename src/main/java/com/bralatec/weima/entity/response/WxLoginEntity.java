/*
 * Response body that yields only memberId; the boxed Long stays null when the key is absent.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WxLoginEntity {
    @SerializedName("memberId")
    @Expose
    private Long memberId;

    public Long getMemberId() {
        return memberId;
    }
}
