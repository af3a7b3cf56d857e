package com.sydefen.core.calendarview.utils;

import android.icu.util.ChineseCalendar;

import com.sydefen.core.calendarview.bean.DateBean;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date helpers of the calendar: today's date and the lunar date of a solar day.
 */
public class CalendarUtil {
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAYS_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Today as {year, month, day}, month counted from 1.
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Number of days of a month (month counted from 1).
     */
    public static int getMonthDays(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day of the week of the 1st of a month, 0 for Sunday.
     */
    public static int getFirstWeekDay(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static DateBean getDateBean(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        String monthName = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth] + "月";
        String dayName;
        if (lunarDay == 10) {
            dayName = "初十";
        } else if (lunarDay == 20) {
            dayName = "二十";
        } else if (lunarDay == 30) {
            dayName = "三十";
        } else {
            dayName = LUNAR_DAYS_TENS[lunarDay / 10] + LUNAR_DAYS_UNITS[lunarDay % 10 - 1];
        }
        return new DateBean(new int[]{year, month, day}, new String[]{monthName, dayName});
    }
}
