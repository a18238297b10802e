// Stand-in for AMap search's district item value class.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String name;
    private final String level;
    private final LatLonPoint center;

    public DistrictItem(String name, String level, LatLonPoint center) {
        this.name = name;
        this.level = level;
        this.center = center;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getCenter() {
        return center;
    }
}
