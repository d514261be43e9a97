/*
 * Stores and reads string and boolean values in one preferences file opened in private mode,
 * looking the file up by name on each call.
 */
package com.lib.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts (the login token, one-time flags) in one private preferences file.
 */
public class SharedPreferencesUtil {

    /**
     * Changing this name makes every value saved earlier unreachable, since all reads go to the
     * new file.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a getString right after it already sees
        // the new value in memory.
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * defValue comes back when the key was never set.
     */
    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
