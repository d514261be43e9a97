package com.amap.api.maps.model;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): a point by latitude
 * and longitude.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
