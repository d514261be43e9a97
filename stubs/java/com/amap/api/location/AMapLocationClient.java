package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): there is no AMap
 * location service, so startLocation answers the listener, on the main thread, with a location that
 * has no fix (a non-zero error code).
 */
public class AMapLocationClient {
    /** Error code of the no-fix answer. */
    private static final int NO_LOCATION_SERVICE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (listener == null) {
            return;
        }
        final AMapLocationListener target = listener;
        handler.post(() -> target.onLocationChanged(
                new AMapLocation(NO_LOCATION_SERVICE, "没有高德定位服务")));
    }

    /** Drops an answer that startLocation has not yet delivered. */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
