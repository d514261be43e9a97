package com.amap.api.navi.model;

/**
 * Stand-in for the AMap (Gaode) SDK (not served; no registry here serves it): a position during
 * navigation. The stand-in navigates nowhere, so none is ever made.
 */
public class AMapNaviLocation {
}
