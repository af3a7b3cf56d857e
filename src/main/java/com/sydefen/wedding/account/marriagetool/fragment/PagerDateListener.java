/*
 * Mirrors each calendar page change into HsWeddingDayFragment's ViewModel: year, month and day
 * come from the page array, while the lunar title comes from the calendar's selected single date
 * rather than from the page.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

import com.sydefen.core.calendarview.CalendarView;
import com.sydefen.core.calendarview.listener.OnPagerChangeListener;

// Publishes the shown year and month when the calendar page changes.
final class PagerDateListener implements OnPagerChangeListener {

    final CalendarView calendar;
    final HsWeddingDayFragment fragment;
    final int[] cDate;

    PagerDateListener(CalendarView calendarView, HsWeddingDayFragment hsWeddingDayFragment, int[] cDate) {
        this.calendar = calendarView;
        this.fragment = hsWeddingDayFragment;
        this.cDate = cDate;
    }

    @Override
    public final void onPagerChanged(int[] it) {
        HsWeddingDayFragment.getViewModelOf(this.fragment).getYear().postValue(String.valueOf(it[0]));
        HsWeddingDayFragment.getViewModelOf(this.fragment).getMonth().postValue(String.valueOf(it[1]));
        HsWeddingDayFragment.getViewModelOf(this.fragment).getDay().postValue(String.valueOf(it[2]));
        HsWeddingDayFragment.getViewModelOf(this.fragment).getDateTitle().postValue("\u519c\u5386" + this.calendar.getSingleDate().getLunar()[0] + this.calendar.getSingleDate().getLunar()[1]);
        // The year-month key goes last; its observer in the fragment calls loadWeddingDay. The
        // page array needs at least three entries.
        HsWeddingDayFragment.getViewModelOf(this.fragment).getLunarDate().postValue((it[0] + "年" + it[1] + "月"));
    }
}
