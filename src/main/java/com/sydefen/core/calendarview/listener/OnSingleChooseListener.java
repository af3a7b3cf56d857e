package com.sydefen.core.calendarview.listener;

import android.view.View;

import com.sydefen.core.calendarview.bean.DateBean;

/**
 * Told the day the user tapped.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
