// Stand-in for AMap navi's NaviInfo (a type the listeners take; no members are read).
package com.amap.api.navi.model;

public class NaviInfo {
}
