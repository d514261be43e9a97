package com.amap.api.navi;

import android.app.Activity;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): the SDK's route
 * screen, named when navigation is asked for. The stand-in never opens it.
 */
public class AmapRouteActivity extends Activity {
}
