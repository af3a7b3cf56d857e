// Stand-in for Android-PickerView's time picker (not served by any registry): one wheel per shown field, the picked date goes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;

    private final Calendar startDate;

    private final Calendar endDate;

    private final WheelView[] wheels = new WheelView[6];

    /**
     * The first value of each wheel: the start year, month 1, day 1, hour, minute, second 0.
     */
    private final int[] firstValues = new int[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, Calendar startDate, Calendar endDate, int cancelColor, int submitColor,
                          boolean cyclic) {
        super(context);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        if (cancelColor != 0) {
            cancelView.setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            submitView.setTextColor(submitColor);
        }
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        // The day wheel always lists 1 to 31, whatever the month, and each wheel spans its whole
        // range rather than the start and end dates' months and days. The library's own picker
        // trims these lists to the picked month and to the range, while this stub cuts and clamps
        // only the date it returns.
        int[][] ranges = new int[][]{{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        Calendar selected = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format("%02d", v));
            }
            firstValues[i] = ranges[i][0];
            WheelView wheel = addWheel();
            wheel.setLabel(labels[i]);
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCyclic(cyclic);
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setCurrentItem(Math.max(0, Math.min(items.size() - 1, value - ranges[i][0])));
            wheels[i] = wheel;
        }
    }

    /**
     * Fields without a wheel keep today's value; the day is cut to the month's length and the
     * date is kept inside the range.
     */
    @Override
    protected void returnData(View clickView) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = firstValues[i] + wheels[i].getCurrentItem();
            if (i == 2) {
                day = value;
            } else {
                calendar.set(FIELDS[i], i == 1 ? value - 1 : value);
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), clickView);
        }
    }
}
