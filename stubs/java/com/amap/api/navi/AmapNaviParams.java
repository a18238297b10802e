// Stand-in for AMap navi's route-page parameters: the destination.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

public class AmapNaviParams {
    private final Poi end;

    public AmapNaviParams(Poi end) {
        this.end = end;
    }

    public Poi getEnd() {
        return end;
    }
}
