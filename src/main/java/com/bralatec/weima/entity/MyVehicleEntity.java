/*
 * Holds a vehicle name, number and icon URL with getters only, so the values can be set only by
 * reflection.
 */
package com.bralatec.weima.entity;

public class MyVehicleEntity {
    private String vehicleName;
    private String vehicleNumber;
    private String vehicleIconUrl;

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleIconUrl() {
        return vehicleIconUrl;
    }
}
