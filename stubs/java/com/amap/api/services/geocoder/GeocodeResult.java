package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the answer to a
 * geocode search: the query and its matches.
 */
public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> geocodeAddressList) {
        this.query = query;
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
