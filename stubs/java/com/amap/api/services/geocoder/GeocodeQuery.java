package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): an address to
 * geocode, within a city.
 */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
