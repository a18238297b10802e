// Stand-in for AMap navi's AMapNaviLocation (a type the listeners take; no members are read).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
