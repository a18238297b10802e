/*
 * Reports whether the device can get a location: true when either the GPS or the network location
 * provider is enabled, and false when both are off.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.location.LocationManager;

public class NetWorkUtils {

    /**
     * 判断是否打开了GPS或网络定位
     */
    public static final boolean isLocationEnabled(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        // 判断是不是能定位
        boolean isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnable = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGpsEnable || isNetWorkEnable) {
            return true;
        }
        return false;
    }
}
