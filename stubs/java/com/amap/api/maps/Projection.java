// Stand-in for AMap's screen projection: a plain linear projection around the camera target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Linear map with no Mercator stretch or rotation: 256·2^zoom/360 pixels per degree around the
 * screen centre.
 */
public class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final double pixelsPerDegree;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(width / 2.0 + (p.longitude - camera.target.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (p.latitude - camera.target.latitude) * pixelsPerDegree));
    }
}
