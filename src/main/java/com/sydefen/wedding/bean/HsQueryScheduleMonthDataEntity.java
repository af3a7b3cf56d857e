/*
 * Carries one schedule query month as a year, a month and an overdue flag; the constructor sets
 * all three and each setter can change one afterwards.
 */
package com.sydefen.wedding.bean;

public class HsQueryScheduleMonthDataEntity {

    private int currentYear;
    private int currentMonth;

    public HsQueryScheduleMonthDataEntity(int currentYear, int currentMonth, boolean beOverdue) {
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.beOverdue = beOverdue;
    }

    /**
     * Declared after the constructor, yet this false initializer runs before the constructor body,
     * so the constructor argument always decides the starting value.
     */
    private boolean beOverdue = false;

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public boolean isBeOverdue() {
        return beOverdue;
    }

    public void setBeOverdue(boolean beOverdue) {
        this.beOverdue = beOverdue;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }
}
