/*
 * Registration request body holding a phone number, a password and two descriptive strings, source
 * and device, each mapped by Gson to the key given in @SerializedName.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRegisterEntity {
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Any field left unset stays null, and default Gson settings drop it from the JSON.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("device")
    @Expose
    private String device;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
