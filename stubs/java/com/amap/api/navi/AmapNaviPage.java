package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): there is no
 * navigation engine, so showRouteActivity opens nothing and only writes a log line.
 */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback,
                                  Class<?> routeActivity) {
        Log.i("AmapNaviPage", "navigation not available: no route page opened");
    }
}
