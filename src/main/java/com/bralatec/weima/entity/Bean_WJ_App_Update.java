package com.bralatec.weima.entity;

/**
 * Update-check response. Every field is a wrapper type, so a key missing from the response reads
 * back as null, not false or empty.
 */
public class Bean_WJ_App_Update {
    
    private Boolean success;

    private Boolean hasNew;

    private String msg;

    private Bean_WJ_App_Update_Detail content;

    /**
     * @return the success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * @param success the success to set
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * @return the hasNew
     */
    public Boolean getHasNew() {
        // This is null when the key was absent. Check for null before unboxing, because if
        // (getHasNew()) on a null value throws NullPointerException.
        return hasNew;
    }

    /**
     * @param hasNew the hasNew to set
     */
    public void setHasNew(Boolean hasNew) {
        this.hasNew = hasNew;
    }

    /**
     * @return the msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg the msg to set
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * @return the content
     */
    public Bean_WJ_App_Update_Detail getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(Bean_WJ_App_Update_Detail content) {
        this.content = content;
    }
}
