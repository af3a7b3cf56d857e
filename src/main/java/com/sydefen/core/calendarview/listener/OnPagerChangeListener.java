package com.sydefen.core.calendarview.listener;

/**
 * Told the {year, month, day} of the month page the calendar shows after a page change.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
