package com.lib.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reformats the server's date texts ("yyyy-MM-dd HH:mm:ss") for display.
 */
public class TimeFormatUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "2020-03-02 19:00:00" with "MM月dd日 · E HH:mm" gives "03月02日 · 周一 19:00". A text that is
     * not in the server's form is returned as it is.
     */
    public static String formatDate(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Date and time without seconds: "2020-03-02 19:00:00" gives "2020-03-02 19:00".
     */
    public static String formatDate(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * The date only: "2020-03-02 19:00:00" gives "2020-03-02".
     */
    public static String formatDate1(String time) {
        return formatDate(time, "yyyy-MM-dd");
    }
}
