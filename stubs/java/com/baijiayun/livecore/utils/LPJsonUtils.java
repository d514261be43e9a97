package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): turns a room
 * service answer (text or JSON tree) into a model with Gson.
 */
public class LPJsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseString(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
