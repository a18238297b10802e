package com.bralatec.weima.util.juhe;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Called with a clicked cluster marker and the items it groups.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
