// Stand-in for AMap's map controller: no renderer here; keeps the camera, markers, listeners and settings the code sets.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing: it keeps the camera, markers and listeners in memory. moveCamera and
 * animateCamera both jump at once and then call onCameraChange and onCameraChangeFinish
 * synchronously, unlike AMap's animated camera. Bounds get zoom log2(fit·360/(256·span)), clamped
 * to 3–20, where fit is the view's shorter side less twice the padding, taken as 1080 by 1920
 * before layout; fit 1000 over a 1-degree span gives about 10.46. The location source activates
 * once my-location is on, but its fixes are dropped.
 */
public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final SupportMapFragment owner;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled, locationActive;
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
    };

    AMap(SupportMapFragment owner) {
        this.owner = owner;
    }

    int width() {
        View v = owner.getView();
        return v != null && v.getWidth() > 0 ? v.getWidth() : 1080;
    }

    int height() {
        View v = owner.getView();
        return v != null && v.getHeight() > 0 ? v.getHeight() : 1920;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            LatLng center = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                    (b.southwest.longitude + b.northeast.longitude) / 2);
            double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
            double fit = Math.max(1, Math.min(width(), height()) - 2 * update.padding);
            float zoom = span <= 0 ? 20 : (float) Math.max(3, Math.min(20, Math.log(fit * 360 / (256 * span)) / Math.log(2)));
            camera = new CameraPosition(center, zoom, camera.tilt, camera.bearing);
        } else {
            camera = new CameraPosition(update.target, update.zoom, camera.tilt, camera.bearing);
        }
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a marker (no touch screen here). */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        activateLocation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled && locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
        activateLocation();
    }

    private void activateLocation() {
        if (myLocationEnabled && locationSource != null && !locationActive) {
            locationActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    public void setMyLocationType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
