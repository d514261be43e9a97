package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): one match of a
 * geocode search.
 */
public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String adcode;
    private final String city;
    private final String formatAddress;

    public GeocodeAddress(LatLonPoint latLonPoint, String adcode, String city, String formatAddress) {
        this.latLonPoint = latLonPoint;
        this.adcode = adcode;
        this.city = city;
        this.formatAddress = formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCity() {
        return city;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
