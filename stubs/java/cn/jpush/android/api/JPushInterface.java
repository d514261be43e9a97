package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (not served; no registry here serves it): no push server is reached,
 * so setting the alias does nothing.
 */
public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
