package com.lib.common.util;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing the server's answers into beans.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
