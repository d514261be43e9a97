package com.lib.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time conversions in Beijing time (the server's zone) and duration texts.
 */
public class TimeUtil {

    private static final TimeZone BEIJING = TimeZone.getTimeZone("Asia/Shanghai");

    /**
     * Milliseconds of a server time text "yyyy-MM-dd HH:mm:ss" (Beijing time); 0 if it is not one.
     */
    public static long getTimeMillis(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(BEIJING);
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A millisecond timestamp as Beijing time in the given pattern.
     */
    public static String unixTimestamp2BeijingTime(long timeMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(BEIJING);
        return format.format(new Date(timeMillis));
    }

    /**
     * As above for a timestamp given as text ("1583146800000").
     */
    public static String unixTimestamp2BeijingTime(String timeMillis, String pattern) {
        return unixTimestamp2BeijingTime(Long.parseLong(timeMillis), pattern);
    }

    /**
     * Seconds as "mm:ss": 90 gives "01:30", 3725 gives "62:05".
     */
    public static String getTimeString(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as a spoken length: 45000 gives "45秒", 120000 "2分钟", 90000 "1分30秒".
     */
    public static String getTimeLength(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int rest = seconds % 60;
        if (minutes == 0) {
            return rest + "秒";
        }
        if (rest == 0) {
            return minutes + "分钟";
        }
        return minutes + "分" + rest + "秒";
    }

    /**
     * Seconds as "HH:mm:ss": 5400 gives "01:30:00".
     */
    public static String formatDurationPB(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The one-hour slot starting at the hour: 9 gives "09:00-10:00".
     */
    public static String setHour(int hour) {
        return String.format(Locale.CHINA, "%02d:00-%02d:00", hour, hour + 1);
    }
}
