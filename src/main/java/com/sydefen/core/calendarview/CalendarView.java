/*
 * Shows a month calendar as a ViewPager whose page index counts months from startDate, which
 * positionOf and monthOf convert both ways. MonthAdapter builds each page with createMonth as a
 * grid of TextViews, and bindDay fills each day cell and sets its tap handler. A tap, jumpToDate
 * or a "binding.calendar" event all call refresh. Because getItemPosition returns POSITION_NONE,
 * refresh makes every page be built again, so the new selection and the current suitable days
 * show. The setters only store values, so call them before init(); the bus observer exists only
 * while the view is attached to a window.
 */
package com.sydefen.core.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sydefen.core.calendarview.bean.DateBean;
import com.sydefen.core.calendarview.listener.OnPagerChangeListener;
import com.sydefen.core.calendarview.listener.OnSingleChooseListener;
import com.sydefen.core.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar, one page a month between the start and end dates. Each day shows its solar
 * day and, below it, its festival or lunar day; a tap selects the day. Set the dates, then call
 * init(). The suitable days are marked, and marked again each time "binding.calendar" says new
 * ones are in.
 */
public class CalendarView extends ViewPager {
    /**
     * The first and last months of the page range, as {year, month}. Page 0 is startDate and the
     * pages run through endDate, which gives 1800 pages with these defaults.
     */
    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    /**
     * Both default to today as read when the view is built. singleDate holds {year, month, day}
     * and is the day that is highlighted.
     */
    private int[] initDate = CalendarUtil.getCurrentDate();
    private int[] singleDate = CalendarUtil.getCurrentDate();
    /**
     * Keyed "month.day" with no year, so one entry marks that day in every year. Its value
     * replaces the lunar day text.
     */
    private Map<String, String> specialDays = new HashMap<>();
    private List<String> suitDates = new ArrayList<>();
    /**
     * Ignores the event value and only rebuilds the pages, which read suitDates again.
     */
    private final Observer<String> suitDatesChanged = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            refresh();
        }
    };
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecialDays(Map<String, String> specialDays) {
        this.specialDays = specialDays;
    }

    /**
     * The suitable days, as "year.month.day"; the list is read again on each "binding.calendar"
     * event.
     */
    public void setSuitDates(List<String> suitDates) {
        this.suitDates = suitDates;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever has no lifecycle owner, so the observer is added here and removed on
        // detach. Otherwise the bus would keep this view after it leaves the window.
        LiveEventBus.get("binding.calendar", String.class).observeForever(suitDatesChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get("binding.calendar", String.class).removeObserver(suitDatesChanged);
        super.onDetachedFromWindow();
    }

    /**
     * Both as "year.month".
     */
    public void setStartEndDate(String start, String end) {
        this.startDate = parse(start);
        this.endDate = parse(end);
    }

    /**
     * The first page shown, as "year.month".
     */
    public void setInitDate(String date) {
        this.initDate = parse(date);
    }

    /**
     * The selected day, as "year.month.day".
     */
    public void setSingleDate(String date) {
        this.singleDate = parse(date);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void init() {
        setAdapter(new MonthAdapter());
        // The page listener is added after this first jump, so the opening page is not reported to
        // pagerChangeListener.
        setCurrentItem(positionOf(initDate[0], initDate[1]), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    int[] month = monthOf(position);
                    // Reports the selected day when the page shows the selected month, and the 1st
                    // otherwise. With 2024.3.15 selected, paging to April gives {2024, 4, 1}.
                    int day = month[0] == singleDate[0] && month[1] == singleDate[1] ? singleDate[2] : 1;
                    pagerChangeListener.onPagerChanged(new int[]{month[0], month[1], day});
                }
            }
        });
    }

    public DateBean getSingleDate() {
        return CalendarUtil.getDateBean(singleDate[0], singleDate[1], singleDate[2]);
    }

    /**
     * Selects the day and shows its month.
     */
    public void jumpToDate(int year, int month, int day) {
        singleDate = new int[]{year, month, day};
        // Rebuilds the pages so the highlight moves to the new day, even when the month stays the
        // same.
        refresh();
        setCurrentItem(positionOf(year, month), false);
    }

    public void today() {
        int[] today = CalendarUtil.getCurrentDate();
        jumpToDate(today[0], today[1], today[2]);
    }

    public void lastMonth() {
        // ViewPager keeps the item within its page range, so on the first or last month the page
        // does not move.
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    private void refresh() {
        if (getAdapter() != null) {
            // Before init() there is no adapter, so nothing is rebuilt.
            getAdapter().notifyDataSetChanged();
        }
    }

    private static int[] parse(String date) {
        // The dot is escaped because split takes a regex. Each part must be an integer or parseInt
        // throws, and the array has one entry for each part.
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    private int positionOf(int year, int month) {
        // Counts months since startDate. With a start of 1900.1, the month 2024.3 gives 124 * 12 +
        // 3 - 1 = 1490.
        return (year - startDate[0]) * 12 + month - startDate[1];
    }

    private int[] monthOf(int position) {
        // Reverses positionOf. From a start of 1900.1, position 1490 is 1490 months later: the
        // year is 1900 + 124 = 2024 and the month is 1490 % 12 + 1 = 3.
        int months = startDate[1] - 1 + position;
        return new int[]{startDate[0] + months / 12, months % 12 + 1};
    }

    private View createMonth(int year, int month) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        int firstWeekDay = CalendarUtil.getFirstWeekDay(year, month);
        int days = CalendarUtil.getMonthDays(year, month);
        // Six rows of seven cells hold any month: a 31-day month whose 1st is a Saturday needs 6 +
        // 31 = 37 cells.
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                // Shifts days by the weekday of the 1st. With the 1st on a Wednesday (3), row 0,
                // column 3 gives day 1. Cells outside 1..days stay blank but still take up their
                // column.
                int day = row * 7 + column - firstWeekDay + 1;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                if (day >= 1 && day <= days) {
                    bindDay(cell, year, month, day);
                }
                line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            page.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return page;
    }

    private void bindDay(TextView cell, int year, int month, int day) {
        final DateBean date = CalendarUtil.getDateBean(year, month, day);
        // A festival for this month and day replaces the lunar day name.
        String special = specialDays.get(month + "." + day);
        cell.setText(day + "\n" + (special != null ? special : date.getLunar()[1]));
        // When a day is both selected and suitable, the selected style wins over the suitable-day
        // colour.
        boolean selected = year == singleDate[0] && month == singleDate[1] && day == singleDate[2];
        if (selected) {
            cell.setBackgroundColor(Color.parseColor("#FF5A5F"));
            cell.setTextColor(Color.WHITE);
        } else if (isSuitDate(year, month, day)) {
            cell.setTextColor(Color.parseColor("#EF2356"));
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the bean's solar array as the selection and rebuilds the pages, so the
                // highlight has moved before the listener is told.
                singleDate = date.getSolar();
                refresh();
                if (singleChooseListener != null) {
                    singleChooseListener.onSingleChoose(view, date);
                }
            }
        });
    }

    private boolean isSuitDate(int year, int month, int day) {
        // Parses every entry on each call, and this runs once per day cell, so the cost grows with
        // the size of the list.
        for (String suitDate : suitDates) {
            int[] date = parse(suitDate);
            if (date[0] == year && date[1] == month && date[2] == day) {
                return true;
            }
        }
        return false;
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Adds 1 so that endDate's own month is included.
            return positionOf(endDate[0], endDate[1]) + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] month = monthOf(position);
            View page = createMonth(month[0], month[1]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are built anew after a selection so the highlight moves.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
