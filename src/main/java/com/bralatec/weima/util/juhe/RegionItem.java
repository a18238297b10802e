package com.bralatec.weima.util.juhe;

import com.amap.api.maps.model.LatLng;

/**
 * A cluster item at a set position; the station entity extends it.
 */
public class RegionItem implements ClusterItem {
    private LatLng latLng;

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }
}
