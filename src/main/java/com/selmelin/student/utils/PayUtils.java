package com.selmelin.student.utils;

import com.selmelin.student.widget.listenet.OnWXPayListener;

/**
 * Holds the screen that waits for a WeChat Pay result. WXPayEntryActivity hands the result to it;
 * the screen sets it before paying and clears it in onDestroy.
 */
public class PayUtils {

    private static OnWXPayListener onWXPayListener;

    public static void setOnWXPayListener(OnWXPayListener listener) {
        onWXPayListener = listener;
    }

    /**
     * Null when no screen is waiting for a result.
     */
    public static OnWXPayListener getOnWXPayListener() {
        return onWXPayListener;
    }

    public static void destroyListener() {
        onWXPayListener = null;
    }
}
