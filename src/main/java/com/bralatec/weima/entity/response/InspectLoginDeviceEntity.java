/*
 * Receives a device update time and a current-device flag from JSON. The flag is a boxed Boolean
 * read from the key isCurrentDevice and returned by getCurrentDevice, so it may be null. Using it
 * in a condition without a null check then throws a NullPointerException.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectLoginDeviceEntity {
    @SerializedName("deviceUpdateTime")
    @Expose
    private String deviceUpdateTime;
    @SerializedName("isCurrentDevice")
    @Expose
    private Boolean isCurrentDevice;

    public Boolean getCurrentDevice() {
        return isCurrentDevice;
    }

    public void setCurrentDevice(Boolean currentDevice) {
        isCurrentDevice = currentDevice;
    }

    public String getDeviceUpdateTime() {
        return deviceUpdateTime;
    }

    public void setDeviceUpdateTime(String deviceUpdateTime) {
        this.deviceUpdateTime = deviceUpdateTime;
    }
}
