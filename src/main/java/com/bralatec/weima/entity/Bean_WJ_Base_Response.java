/*
 * Provides the common response fields: a success flag, an error code, error text and a message.
 * Bean_WJ_Charge_Guns, Bean_getUserAccount, Bean_WJ_Claim_Charge_Result and
 * Bean_WJ_Start_Charge_Result extend it.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Base_Response {
    /**
     * Boxed, so an unset flag is null; compare it with Boolean.TRUE rather than unboxing it.
     */
    private Boolean success;
    private Integer errorCode;
    private String error;
    private String msg;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
