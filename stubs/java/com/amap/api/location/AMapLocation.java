package com.amap.api.location;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the answer to a
 * location request. An error code of 0 means a fix; otherwise getErrorInfo says why there is none.
 * The stand-in only makes answers without a fix, so place and position are empty.
 */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
