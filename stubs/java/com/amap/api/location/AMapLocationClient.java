// Stand-in for AMap's location client: no positioning here; delivers the fix named by system property charge.location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Ignores the context and options and does no positioning. Each startLocation posts one fix to the
 * main thread, parsed from the "charge.location" property or a built-in default, where AMap's
 * client locates the device.
 */
public class AMapLocationClient {
    private static final String DEFAULT = "22.5431,114.0579,深圳市,0755,广东省,福田区,广东省深圳市福田区";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(configuredLocation());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
    }

    /** The fix this stand-in reports: "lat,lng[,city,cityCode,province,district,address]". */
    public static AMapLocation configuredLocation() {
        String[] p = (System.getProperty("charge.location", DEFAULT) + ",,,,,").split(",", -1);
        AMapLocation loc = new AMapLocation("lbs");
        loc.setLatitude(Double.parseDouble(p[0].trim()));
        loc.setLongitude(Double.parseDouble(p[1].trim()));
        loc.setCity(p[2]);
        loc.setProvince(p[4]);
        loc.setAoiName(p[5]);
        loc.setAddress(p[6]);
        return loc;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
