// Stand-in for Android-PickerView's time picker builder (not served by any registry): collects the settings for a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;

    private final OnTimeSelectListener listener;

    private boolean[] type = new boolean[]{true, true, true, false, false, false};

    private String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};

    private Calendar date;

    private Calendar startDate;

    private Calendar endDate;

    private int cancelColor;

    private int submitColor;

    private boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second are shown.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * The picker is always shown as a dialog.
     */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    // Look only: the platform wheel draws its rows itself.
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    // Look only: the platform wheel draws its rows itself.
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    // Look only: the platform wheel draws its rows itself.
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    // Look only: the platform wheel draws its rows itself.
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, labels, date, startDate, endDate, cancelColor, submitColor, cyclic);
    }
}
