/*
 * Paged list request for a member: memberId plus startIndex and pageSize. The last two are typed
 * String, so callers pass numbers already formatted as text and they serialize quoted.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostSystemMessageListEntity {
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("startIndex")
    @Expose
    private String startIndex;
    @SerializedName("pageSize")
    @Expose
    private String pageSize;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
