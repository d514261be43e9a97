package com.lib.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Parameter maps for HttpManager's requests, seeded with the stored login token when there is one.
 */
public class HttpMapUtil {

    /**
     * A new map of request parameters holding "token" when one is stored.
     */
    public static HashMap<String, String> getMap(Context context) {
        HashMap<String, String> map = new HashMap<>();
        String token = SharedPreferencesUtil.getString(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return map;
    }

    /**
     * As getMap, with Object values so that files can be added for an upload.
     */
    public static HashMap<String, Object> getFileHashMap(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        String token = SharedPreferencesUtil.getString(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return map;
    }
}
