package com.lib.common.util;

import android.util.Log;

/**
 * Log lines under a common tag (or the given one).
 */
public class LogUtil {

    private static final String TAG = "student";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
