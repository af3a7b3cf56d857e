// Stand-in for Android-PickerView's options picker (not served by any registry): up to three linked wheels, the picked indexes go to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;

    private final WheelView wheel1;

    private final WheelView wheel2;

    private final WheelView wheel3;

    private List<T> options1;

    private List<List<T>> options2;

    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int cancelColor,
                             int submitColor, int textColorCenter, int contentTextSize) {
        super(context);
        this.listener = listener;
        titleView.setText(titleText);
        if (cancelColor != 0) {
            cancelView.setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            submitView.setTextColor(submitColor);
        }
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            if (textColorCenter != 0) {
                wheel.setTextColorCenter(textColorCenter);
            }
            wheel.setTextSize(contentTextSize);
        }
        // When the first wheel turns, this stub moves the second and third wheels back to their
        // first item, while the library keeps the second wheel's old index, cut down to the new
        // list's last item.
        wheel1.setOnItemSelectedListener(index -> {
            showLevel2(index);
            showLevel3(index, 0);
        });
        wheel2.setOnItemSelectedListener(index -> showLevel3(wheel1.getCurrentItem(), index));
    }

    /**
     * The second and third lists hold, per item of the level above, the items below it.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        showLevel2(0);
        showLevel3(0, 0);
    }

    private void showLevel2(int index1) {
        if (options2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(index1 < options2.size() ? options2.get(index1) : null));
            wheel2.setCurrentItem(0);
        }
    }

    private void showLevel3(int index1, int index2) {
        if (options3 != null) {
            List<List<T>> level = index1 < options3.size() ? options3.get(index1) : null;
            wheel3.setAdapter(new ArrayWheelAdapter<>(level != null && index2 < level.size() ? level.get(index2) : null));
            wheel3.setCurrentItem(0);
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2 == null ? 0 : wheel2.getCurrentItem(),
                    options3 == null ? 0 : wheel3.getCurrentItem(), clickView);
        }
    }
}
