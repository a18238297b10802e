package com.bralatec.weima.util.juhe;

import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterOverlay groups on the map.
 */
public interface ClusterItem {
    LatLng getPosition();
}
