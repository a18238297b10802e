// Stand-in for AMap's navigation engine: no routing engine here; plans a straight-line route and answers through the registered listeners.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private static final double DRIVE_SPEED = 40 / 3.6;
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int selectedId;
    private int nextId = 12;

    public static AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a bit mask of the five flags (congestion 1, avoid speed 2, cost 4, highway 8,
     * multiple 16), unlike AMap, which maps each combination to one of its PathPlanningStrategy
     * values.
     */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highway, boolean multiple) {
        return (congestion ? 1 : 0) | (avoidSpeed ? 2 : 0) | (cost ? 4 : 0) | (highway ? 8 : 0) | (multiple ? 16 : 0);
    }

    /**
     * The strategy is ignored here, unlike AMap, which plans by it.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final int code = from == null || from.isEmpty() ? 3 : 6;
            notifyAll(l -> {
                l.onCalculateRouteFailure(code);
                l.onCalculateRouteFailure(new AMapCalcRouteResult());
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            length += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        selectedId = nextId++;
        paths.clear();
        paths.put(selectedId, new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / DRIVE_SPEED), "直线"));
        final int[] ids = {selectedId};
        notifyAll(l -> {
            l.onCalculateRouteSuccess(ids);
            l.onCalculateRouteSuccess(new AMapCalcRouteResult());
        });
        return true;
    }

    private void notifyAll(final Notice notice) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                notice.send(l);
            }
        });
    }

    private interface Notice {
        void send(AMapNaviListener listener);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedId = id;
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean startNavi(final int naviType) {
        if (getNaviPath() == null) {
            return false;
        }
        notifyAll(l -> l.onStartNavi(naviType));
        return true;
    }

    /**
     * Does nothing here, while AMap ends the running navigation.
     */
    public void stopNavi() {
    }
}
