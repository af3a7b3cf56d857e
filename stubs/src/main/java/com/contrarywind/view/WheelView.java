// Stand-in for WheelView (not served by any registry): a platform NumberPicker that shows the adapter's items and reports the picked index.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    private WheelAdapter adapter;

    private String label = "";

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i)) + label;
        }
        // The old names go first, so the new range never has fewer names than values.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public final int getCurrentItem() {
        return getValue();
    }

    public final void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    /**
     * Text shown after every item, as "年" after a year.
     */
    public final void setLabel(String label) {
        this.label = label == null ? "" : label;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public final void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public final void setTextColorCenter(int color) {
        setTextColor(color);
    }

    /**
     * The platform picker draws all items in one colour: the centre colour is kept.
     */
    public final void setTextColorOut(int color) {
    }

    /**
     * The size is in sp.
     */
    @Override
    public final void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    /**
     * The platform picker spaces its rows itself.
     */
    public final void setLineSpacingMultiplier(float multiplier) {
    }
}
