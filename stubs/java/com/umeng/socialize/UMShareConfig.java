package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK (not served; no registry here serves it): share settings. The
 * stand-in sign-in never shows an authorisation screen, so the setting changes nothing.
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
