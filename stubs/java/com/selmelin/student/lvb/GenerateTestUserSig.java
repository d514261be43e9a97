package com.selmelin.student.lvb;

/**
 * Stand-in for Tencent's test UserSig generator (not served; it needs the app's secret key, which
 * is not had): makes no signature and returns an empty string. The stand-in live room does not
 * check it.
 */
public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        return "";
    }
}
