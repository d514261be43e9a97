package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): there is no geocoding
 * service, so a search answers its listener, on the main thread, with the given address and no
 * position (no matches), under the success code 1000.
 */
public class GeocodeSearch {
    private static final int CODE_SUCCESS = 1000;

    private OnGeocodeSearchListener listener;

    /** Receives geocode and reverse-geocode answers with their result code. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        if (listener == null) {
            return;
        }
        final OnGeocodeSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onGeocodeSearched(
                new GeocodeResult(query, new ArrayList<>()), CODE_SUCCESS));
    }
}
