package com.amap.api.maps.model;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): a named place: its
 * name, position and place id.
 */
public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
