/*
 * Builds an AMap marker for a charging station at its stored coordinates, with the station name as
 * title and a ring view as icon.
 */
package com.bralatec.weima.util;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bralatec.weima.controls.RingMarkerView;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.helper.GsonHelper;

public class AMapMarkerUtil {

    public static MarkerOptions createMarkerOptions(Context context, ChargeStationEntity entity) {
        MarkerOptions ret = null;
        // Returns null when either coordinate is missing, so callers must check before adding the
        // marker to a map.
        if (entity.getGaodeLatitude() != null && entity.getGaodeLongitude() != null) {
            ret = new MarkerOptions();
            ret.position(new LatLng(entity.getGaodeLatitude(), entity.getGaodeLongitude()));
            ret.title(entity.getChargeStationName());
            // The snippet carries the whole station as Gson JSON.
            ret.snippet(GsonHelper.getGson().toJson(entity));
            ret.setFlat(true);

            if (TextUtil.isNotNull(context)) {
                RingMarkerView ringView = new RingMarkerView(context);
                // The fourth value is fixed at 0 and the last sums offline and fault counts, e.g.
                // 2 offline and 1 fault give 3.
                ringView.setData(entity.getFreeNumber(), entity.getTotalNumber(), entity.getUseNumber(), 0,
                        entity.getOfflineNumber() + entity.getFaultNumber());
                ret.icon(BitmapDescriptorFactory.fromView(ringView));
            }
        }
        return ret;
    }
}
