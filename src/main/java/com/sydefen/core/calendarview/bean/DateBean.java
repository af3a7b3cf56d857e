package com.sydefen.core.calendarview.bean;

/**
 * One day of the calendar: solar {year, month, day} and lunar {month name, day name}.
 */
public class DateBean {
    private int[] solar;
    private String[] lunar;

    public DateBean(int[] solar, String[] lunar) {
        this.solar = solar;
        this.lunar = lunar;
    }

    public int[] getSolar() {
        return solar;
    }

    public String[] getLunar() {
        return lunar;
    }
}
