package com.sydefen.core.calendarview.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Solar festivals the calendar shows in place of the lunar day, keyed "month.day".
 */
public class SpecialDayUtil {

    public static Map<String, String> getSpecialDays() {
        Map<String, String> days = new HashMap<>();
        days.put("1.1", "元旦");
        days.put("2.14", "情人节");
        days.put("3.8", "妇女节");
        days.put("5.1", "劳动节");
        days.put("5.20", "520");
        days.put("6.1", "儿童节");
        days.put("10.1", "国庆节");
        days.put("12.25", "圣诞节");
        return days;
    }
}
