package com.sydefen.wedding.utils;

import java.util.Date;

/**
 * Description: 倒计时与时间显示; the arguments are milliseconds.
 */
public class TimeUtils {

    /**
     * 剩余的总小时数 (days included), as text.
     */
    public static String getHours(long millis) {
        return String.valueOf(millis / (1000 * 60 * 60));
    }

    /**
     * 剩余的分钟 (0-59)
     */
    public static String getMins(long millis) {
        return DateUtilKt.getMinutesStr(millis);
    }

    /**
     * 剩余的秒 (0-59)
     */
    public static String getSeconds(long millis) {
        return DateUtilKt.getSecondsStr(millis);
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateToString(long millis) {
        return DateUtilKt.getStringDate(new Date(millis));
    }
}
