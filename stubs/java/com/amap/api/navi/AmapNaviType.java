package com.amap.api.navi;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the kind of route.
 */
public enum AmapNaviType {
    DRIVER
}
