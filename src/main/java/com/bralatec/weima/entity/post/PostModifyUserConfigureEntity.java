/*
 * Request body pairing a member id with an isPush setting. isPush is a boxed Integer, so it stays
 * null if never set, and default Gson settings omit null fields.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModifyUserConfigureEntity {
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("isPush")
    @Expose
    private Integer isPush;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
    }
}
