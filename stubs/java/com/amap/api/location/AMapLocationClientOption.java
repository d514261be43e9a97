package com.amap.api.location;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): how locations are
 * taken. The stand-in client takes none, so the options change nothing.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }
}
