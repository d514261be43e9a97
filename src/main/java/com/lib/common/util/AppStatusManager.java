package com.lib.common.util;

/**
 * Whether the app was started normally in this process. The status starts as STATUS_FORCE_KILLED
 * (-1), so after the system kills and restores the process, BaseActivity sees -1 and goes back to
 * the splash screen; the splash screen sets STATUS_NORMAL.
 */
public class AppStatusManager {

    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager instance = new AppStatusManager();

    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
