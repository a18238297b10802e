/*
 * Paged bill query body keyed by member, with transaction type, source and time strings plus
 * startIndex and pageSize. PostGetBillEntity extends it, so changing a field here changes that
 * request too.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostYearMonthBillEntity {
    /**
     * memberId is a primitive long and is always serialized, as 0 if never set.
     */
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("transactionSource")
    @Expose
    private String transactionSource;
    @SerializedName("transactionTime")
    @Expose
    private String transactionTime;
    /**
     * startIndex and pageSize are Strings, so callers pass numbers already formatted as text and
     * Gson writes them quoted.
     */
    @SerializedName("startIndex")
    @Expose
    private String startIndex;
    @SerializedName("pageSize")
    @Expose
    private String pageSize;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionSource(String transactionSource) {
        this.transactionSource = transactionSource;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
