/*
 * Holds the outcome of a start-charge request as Gson reads it from JSON: a numeric result code,
 * its text, a charge number and an id. RPStartChargeEntity wraps it as its "record".
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartChargeEntity {
    /**
     * Boxed Integer, so a missing key leaves null, which a caller unboxing to int would hit as a
     * NullPointerException.
     */
    @SerializedName("execResult")
    @Expose
    private Integer execResult;
    @SerializedName("execResultText")
    @Expose
    private String execResultText;
    /**
     * The JSON key is spelled "chargNo" and must match exactly, or the value stays null.
     */
    @SerializedName("chargNo")
    @Expose
    private String chargNo;
    /**
     * A primitive long, so a missing "id" key leaves 0 rather than null, and 0 cannot be told
     * apart from a real zero id.
     */
    @SerializedName("id")
    @Expose
    private long id;

    public Integer getExecResult() {
        return execResult;
    }

    public void setExecResult(Integer execResult) {
        this.execResult = execResult;
    }

    public String getExecResultText() {
        return execResultText;
    }

    public void setExecResultText(String execResultText) {
        this.execResultText = execResultText;
    }

    public String getChargNo() {
        return chargNo;
    }

    public void setChargNo(String chargNo) {
        this.chargNo = chargNo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
