// Stand-in for AMap navi's AimLessModeStat (a type the listeners take; no members are read).
package com.amap.api.navi.model;

public class AimLessModeStat {
}
