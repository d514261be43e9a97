package com.amap.api.location;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): receives location
 * answers.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
