package com.lib.common.util;

/**
 * Guards against double clicks: only the first click within MIN_CLICK_DELAY_TIME counts.
 */
public class ClickUtils {

    // 两次点击间隔不能少于500ms
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true when this click should be handled (no other click in the last 500 ms)
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
