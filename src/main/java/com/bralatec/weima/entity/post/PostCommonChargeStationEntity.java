/*
 * Request body for a paged query keyed by card number; Gson writes the three fields under the
 * serialized names shown.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommonChargeStationEntity {
    @SerializedName("cardNo")
    @Expose
    private String cardNo;
    /**
     * Paging values are kept as strings, so they serialize as JSON strings rather than numbers.
     */
    @SerializedName("startIndex")
    @Expose
    private String startIndex;
    @SerializedName("pageSize")
    @Expose
    private String pageSize;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
