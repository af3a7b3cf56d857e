/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone and
 * locale. They cover the current day, month and year, formatting and parsing with fixed or given
 * patterns, and a Chinese "time ago" label. Four functions split a millisecond span into
 * zero-padded day, hour, minute and second parts. Every call creates its own formatter or
 * Calendar, so no formatter state is shared between calls.
 */
package com.sydefen.wedding.utils;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的简单处理
 */
public final class DateUtilKt {
    
    private static final long year = 3600000L * 24 * 31 * 12; //一年的毫秒数（按12个31天的月计）
    private static final long month = 3600000L * 24 * 31;     //一月的毫秒数
    private static final long day = 3600000L * 24;            //一天中的毫秒数
    private static final long hour = 3600000L;                //一小时的毫秒数
    private static final long minute = 60000L;                //一分钟的毫秒数
    
    
    public static final int getCurrentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
    
    
    /**
     * Calendar.MONTH counts from 0, so adding 1 makes January come out as 1.
     */
    public static final int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
    
    
    public static final int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    
    public static final String getDateStr(Date date, String format) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (format == null || format.length() == 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat _format = new SimpleDateFormat(format);
        String dateStr = _format.format(date);
        return dateStr;
    }

    
    /**
     * 返回距今的时间描述，如“3天前”
     */
    public static final String getTimeFormatText(Date time) {
        if (time == null) {
            return null;
        }
        String result = null;

        Date nowDate = new Date();
        // The offset is positive when time lies in the past. A future time gives a negative offset
        // and ends in "刚刚".
        long offset = nowDate.getTime() - time.getTime();

        // Units are checked largest first with a strict >, and each count is truncated. Example:
        // 5,400,000 ms (90 minutes) is above an hour, so 5,400,000 / 3,600,000 = 1 gives "1个小时前".
        // Exactly 60,000 ms is not above a minute, so it gives "刚刚".
        if (offset > year) {
            result = ((long) (offset / year)) + "年前";
        } else if (offset > month) {
            result = ((long) (offset / month)) + "个月前";
        } else if (offset > day) {
            result = ((long) (offset / day)) + "天前";
        } else if (offset > hour) {
            result = ((long) (offset / hour)) + "个小时前";
        } else if (offset > minute) {
            result = ((long) (offset / minute)) + "分钟前";
        } else {
            result = "刚刚";
        }

        return result;
    }

    /**
     * Takes the whole days from the span and pads them to two digits; the hour, minute and second
     * parts are computed but not returned. Example: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, so
     * the result is "01". A span of 100 days or more comes back unpadded, such as "123".
     */
    public static final String getDaysStr(long differ) {
        long dayStr = 0;
        long hours = 0;
        long hoursStr = 0;
        long min = 0;
        long minStr = 0;
        long s = 0;
        String sStr = "00";
        try {
            long day = 86400000;
            dayStr = differ / day;
            hours = (differ - day * dayStr);
            long hour = 1000 * 60 * 60;
            hoursStr = hours / hour;
            min = hours - (hoursStr * hour);
            long minute = 1000 * 60;
            minStr = (min / minute);
            s = (min - minStr * minute);
            long second = 1000;
            sStr = String.valueOf(s / second) + "";

        } catch (Exception e) {
            e.printStackTrace();
            return "00";
        }
        String date = "";
        if (("" + dayStr).length() == 1) {
            date = "0" + dayStr;
        } else {
            date = ("" + dayStr);
        }
        return date;
    }


    /**
     * Returns the hours left after removing whole days, 0 to 23 for a non-negative span. Example:
     * 90,061,000 ms gives "01".
     */
    public static final String getHoursStr(long differ) {
        long dayStr = 0;
        long hours = 0;
        long hoursStr = 0;
        long min = 0;
        long minStr = 0;
        long s = 0;
        String sStr = "00";
        try {
            long day = 86400000;
            dayStr = differ / day;
            hours = (differ - day * dayStr);
            long hour = 1000 * 60 * 60;
            hoursStr = hours / hour;
            min = hours - (hoursStr * hour);
            long minute = 1000 * 60;
            minStr = (min / minute);
            s = (min - minStr * minute);
            long second = 1000;
            sStr = String.valueOf(s / second) + "";

        } catch (Exception e) {
            e.printStackTrace();
            return "00";
        }
        String date = "";
        if (("" + hoursStr).length() == 1) {
            date = "0" + hoursStr;
        } else {
            date = ("" + hoursStr);
        }
        return date;
    }

    /**
     * Returns the minutes left after removing days and hours, 0 to 59. Example: 90,061,000 ms
     * gives "01".
     */
    public static final String getMinutesStr(long differ) {
        long dayStr = 0;
        long hours = 0;
        long hoursStr = 0;
        long min = 0;
        long minStr = 0;
        long s = 0;
        String sStr = "00";
        try {
            long day = 86400000;
            dayStr = differ / day;
            hours = (differ - day * dayStr);
            long hour = 1000 * 60 * 60;
            hoursStr = hours / hour;
            min = hours - (hoursStr * hour);
            long minute = 1000 * 60;
            minStr = (min / minute);
            s = (min - minStr * minute);
            long second = 1000;
            sStr = String.valueOf(s / second) + "";

        } catch (Exception e) {
            e.printStackTrace();
            return "00";
        }
        String date = "";
        if (("" + minStr).length() == 1) {
            date = "0" + minStr;
        } else {
            date = ("" + minStr);
        }
        return date;
    }

    /**
     * Returns the whole seconds left after removing minutes, with milliseconds truncated. Example:
     * 90,061,500 ms leaves 1,500 ms, which is 1 s and so "01".
     */
    public static final String getSecondsStr(long differ) {
        long dayStr = 0;
        long hours = 0;
        long hoursStr = 0;
        long min = 0;
        long minStr = 0;
        long s = 0;
        String sStr = "00";
        try {
            long day = 86400000;
            dayStr = differ / day;
            hours = (differ - day * dayStr);
            long hour = 1000 * 60 * 60;
            hoursStr = hours / hour;
            min = hours - (hoursStr * hour);
            long minute = 1000 * 60;
            minStr = (min / minute);
            s = (min - minStr * minute);
            long second = 1000;
            sStr = String.valueOf(s / second) + "";

        } catch (Exception e) {
            e.printStackTrace();
            return "00";
        }
        String date = "";
        if (("" + s / 1000).length() == 1) {
            date = "0" + s/1000;
        } else {
            date = ("" + s/1000);
        }
        return date;
    }

    // 按给定格式解析日期，解析失败时返回当前时间
    public static final Date time2long(String time, String format) {

        Date date = null;
        // The pattern is read in the default locale. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        return date;
    }
    
    public static int getWeddingDay(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 5 is Calendar.DAY_OF_MONTH, which starts at 1.
        return calendar.get(5);
    }
    
    
    public static int getWeddingMonth(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 2 is Calendar.MONTH, so unlike getMonth this returns 0 for January.
        return calendar.get(2);
    }
    
    
    public static int getWeddingYear(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR.
        return calendar.get(1);
    }

    @NotNull
    public static final String getStringDate(@NotNull Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = sdf.format(date);
        return currentTime;
    }


    @NotNull
    public static final String getStringDateYMD(@NotNull Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = sdf.format(date);
        return currentTime;
    }


    @NotNull
    public static final Calendar getStringToCalendar(@NotNull String cTime, @NotNull String cFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(cFormat);

        // The Calendar starts at the current time. If parsing throws, the exception is printed and
        // that current time is returned instead.
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sdf.parse(cTime));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;

    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 为 "yyyy-MM-dd"
     *
     * @param strDate yyyy-MM-dd HH:mm:ss
     * @return yyyy-MM-dd
     */
    @NotNull
    public static final String strToDateLong(@NotNull String strDate) {
        try {
            ParsePosition pos = new ParsePosition(0);
            // The pattern stops at minutes, and parse with a ParsePosition ignores trailing text,
            // so a seconds part like ":ss" is simply left unread.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date strtodate = formatter.parse(strDate, pos);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = sdf.format(strtodate);
            return dateString;
        } catch (Exception e) {
            // Input that does not match makes parse return null, and formatting null throws, so
            // the caller gets its own string back unchanged.
            return strDate;
        }
    }
}
