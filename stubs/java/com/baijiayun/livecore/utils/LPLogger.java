package com.baijiayun.livecore.utils;

import android.util.Log;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): debug logging,
 * written to the Android log.
 */
public class LPLogger {
    private static final String TAG = "LPLogger";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
