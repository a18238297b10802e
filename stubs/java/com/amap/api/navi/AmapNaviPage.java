// Stand-in for AMap navi's built-in route page: no such page here; the request is kept.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams params;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** The destination of the last route page asked for. */
    public AmapNaviParams getParams() {
        return params;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
    }
}
