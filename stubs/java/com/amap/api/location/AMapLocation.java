// Stand-in for AMap's location fix: a plain android Location with the address fields the code reads.
package com.amap.api.location;

import android.location.Location;

/**
 * Every fix reports error code 0, "success" and an empty detail, unlike AMap's, which can carry
 * failure codes.
 */
public class AMapLocation extends Location {
    private String city = "";
    private String province = "";
    private String address = "";
    private String aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getLocationDetail() {
        return "";
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }
}
