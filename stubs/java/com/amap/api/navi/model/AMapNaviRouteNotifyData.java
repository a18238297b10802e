// Stand-in for AMap navi's AMapNaviRouteNotifyData (a type the listeners take; no members are read).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
