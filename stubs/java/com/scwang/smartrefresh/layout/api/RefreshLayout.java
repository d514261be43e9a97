package com.scwang.smartrefresh.layout.api;

/**
 * Replacement for SmartRefreshLayout 1.x (not served): the type handed to refresh and load-more
 * listeners. The app only receives it; SmartRefreshLayout implements it.
 */
public interface RefreshLayout {
}
