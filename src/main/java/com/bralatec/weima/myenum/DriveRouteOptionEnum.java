/*
 * Lists three driving route preferences. Each one ties a layout row id to three string resources:
 * one for its name, one for its time text and one for its distance text. All three share the same
 * time and distance strings.
 */
package com.bralatec.weima.myenum;

import net.garlato.zhwstation.R;

public enum DriveRouteOptionEnum {
    SHORTEST_TIME(R.id.rel_route_plan_shortest_time, R.string.shortest_time, R.string.long_time_0, R.string.distance_0),
    AVOID_CONGESTION(R.id.rel_route_plan_avoid_congestion, R.string.avoid_congestion, R.string.long_time_0, R.string.distance_0),
    HIGH_SPEED_PRIORITY(R.id.rel_route_plan_high_speed_priority, R.string.high_speed_priority, R.string.long_time_0, R.string.distance_0);

    private int planId;
    private int nameRes;
    private int timeRes;
    private int distanceRes;

    DriveRouteOptionEnum(int planId, int nameRes, int timeRes, int distanceRes) {
        this.planId = planId;
        this.nameRes = nameRes;
        this.timeRes = timeRes;
        this.distanceRes = distanceRes;
    }
}
