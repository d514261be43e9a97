package com.lib.common.util;

/**
 * Base64 text to bytes (the captcha image arrives this way).
 */
public class Base64 {

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
