/*
 * Clustering is greedy and follows item order: each item joins the first cluster whose seed point
 * is within clusterSize pixels, or else seeds a new cluster. Each pass removes all earlier markers
 * and adds one marker per cluster, with the cluster list stored on the marker so a click can hand
 * it back. The constructor clusters at once and takes over the map's marker clicks; callers re-run
 * the clustering through CenterChange.
 */
package com.bralatec.weima.util.juhe;

import android.content.Context;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bralatec.weima.controls.RingMarkerView;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.util.AMapMarkerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Point clustering on the map: items closer than clusterSize pixels on screen share one marker.
 * A single station keeps its ring marker; a group shows its count. Re-clustered on camera change.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {
    private AMap aMap;
    private List<ClusterItem> items;
    private int clusterSize;
    private Context context;
    /**
     * Markers added by the last pass, which onDestroy removes.
     */
    private List<Marker> markers = new ArrayList<>();
    private ClusterClickListener clusterClickListener;

    public ClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        this.items = items;
        this.clusterSize = clusterSize;
        this.context = context;
        // Replaces any marker click listener set on the map before, so marker clicks on this map
        // come here.
        aMap.setOnMarkerClickListener(this);
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        clusterClickListener = listener;
    }

    /**
     * The clicked marker and its station id; nothing here reads them, so (null, -1) has nothing to clear.
     */
    public void setClickMarkerId(Marker marker, long id) {
    }

    /**
     * Re-clusters from scratch with the current projection, since a zoom changes the pixel
     * distances between items.
     */
    public void CenterChange() {
        assignClusters();
    }

    public void onDestroy() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    private void assignClusters() {
        // Removes the previous pass's markers first so that markers do not pile up.
        onDestroy();
        Projection projection = aMap.getProjection();
        List<Point> centers = new ArrayList<>();
        List<List<ClusterItem>> clusters = new ArrayList<>();
        for (ClusterItem item : items) {
            Point p = projection.toScreenLocation(item.getPosition());
            int i = 0;
            // Distance is measured to the cluster's first point, not to its middle. With
            // clusterSize 100, points at x 0, 90 and 180 form {0, 90} and {180}, because 180 lies
            // 180 pixels from the seed at 0.
            while (i < centers.size() && Math.hypot(p.x - centers.get(i).x, p.y - centers.get(i).y) > clusterSize) {
                i++;
            }
            // No cluster was near enough, so this point seeds a new one at index i.
            if (i == centers.size()) {
                centers.add(p);
                clusters.add(new ArrayList<ClusterItem>());
            }
            clusters.get(i).add(item);
        }
        for (List<ClusterItem> cluster : clusters) {
            MarkerOptions options = null;
            // A lone station keeps the marker that AMapMarkerUtil builds for it; a null result
            // falls back to the count marker.
            if (cluster.size() == 1 && cluster.get(0) instanceof ChargeStationEntity) {
                options = AMapMarkerUtil.createMarkerOptions(context, (ChargeStationEntity) cluster.get(0));
            }
            if (options == null) {
                // The ring view gets the cluster size as its first two values and zero for the
                // other three.
                RingMarkerView view = new RingMarkerView(context).setData(cluster.size(), cluster.size(), 0, 0, 0);
                // The marker sits at the first item's position, which is the seed point.
                options = new MarkerOptions().position(cluster.get(0).getPosition())
                        .title(String.valueOf(cluster.size()))
                        .icon(BitmapDescriptorFactory.fromView(view));
            }
            Marker marker = aMap.addMarker(options);
            // The cluster list rides on the marker so that onMarkerClick can pass it back.
            marker.setObject(cluster);
            markers.add(marker);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers that carry no list object are ignored.
        if (clusterClickListener != null && marker.getObject() instanceof List) {
            clusterClickListener.onClick(marker, (List<ClusterItem>) marker.getObject());
        }
        // Returning true consumes every marker click, so the map's own default handling is
        // skipped.
        return true;
    }
}
