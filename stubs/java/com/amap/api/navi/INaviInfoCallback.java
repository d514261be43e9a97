package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the events of a
 * navigation page, as the app implements them. The stand-in opens no page, so none is ever called.
 */
public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String naviText);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isArrive);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] ids);

    void onCalculateRouteFailure(int error);

    void onStopSpeaking();

    void onReCalculateRoute(int enPrompt);

    void onExitPage(int enRunState);

    /** Not every page user listens for map type changes, so this one may be left out. */
    default void onMapTypeChanged(int mapType) {
    }

    void onScaleAutoChanged(boolean isAuto);

    void onArrivedWayPoint(int index);

    View getCustomNaviBottomView();

    View getCustomNaviView();

    View getCustomMiddleView();

    void onDayAndNightModeChanged(int mode);

    void onBroadcastModeChanged(int broadcastMode);

    void onNaviDirectionChanged(int type);

    void onStrategyChanged(int strategy);
}
