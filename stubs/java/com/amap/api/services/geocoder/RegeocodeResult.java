package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the answer to a
 * reverse geocode. The stand-in makes none.
 */
public class RegeocodeResult {
}
