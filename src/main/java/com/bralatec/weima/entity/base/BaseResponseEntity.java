/*
 * Holds the reply fields common to Gson-parsed server responses: a numeric code, a user message
 * and a developer message. Each field is marked @Expose, so Gson maps it even when built to
 * exclude unmarked fields.
 */
package com.bralatec.weima.entity.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponseEntity {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("developerMessage")
    @Expose
    private String developerMessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * There is no setter for developerMessage, so only deserialization fills it.
     */
    public String getDeveloperMesage() {
        return developerMessage;
    }
}
