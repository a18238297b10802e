/*
 * Keeps one static AMap location client for single fixes. init creates it in high-accuracy mode
 * with a 2000 ms interval. requestLocation starts it, stops it at the first non-null location,
 * saves that location in lastLocation and hands it to the listener.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GDLocationUtil {

    private static AMapLocationClient client;
    public static AMapLocationClientOption clientOption;

    public static void init(Context ctx) {
        try {
            client = new AMapLocationClient(ctx);
        } catch (Exception ex) {
            Log.e(GDLocationUtil.class.getName(), "init: ", ex);
            // On failure the client is not replaced; if it is still null, requestLocation returns
            // without ever calling the listener.
            return;
        }

        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setInterval(2000);
        client.setLocationOption(clientOption);
    }

    public static AMapLocation lastLocation;

    public static void requestLocation(MyLocationListener listener){
        if(client == null){
            return;
        }

        client.startLocation();
        // Each call installs a new listener, so only the latest caller hears the next fix.
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    client.stopLocation();
                    lastLocation = location;
                    listener.onLocation(lastLocation);
                }
            }
        });
    }

    public interface MyLocationListener{
        void onLocation(AMapLocation location);
    }
}
