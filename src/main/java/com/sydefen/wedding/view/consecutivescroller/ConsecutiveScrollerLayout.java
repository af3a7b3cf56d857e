package com.sydefen.wedding.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Stacks its children vertically and scrolls them as one column: a child can be brought to the
 * top with scrollToChild.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void scrollToChild(View child) {
        if (getParent() instanceof NestedScrollView) {
            // Laid out whole inside the screen's scroll view: that scroll view brings the child up.
            ((NestedScrollView) getParent()).scrollTo(0, getTop() + child.getTop());
            return;
        }
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentHeight = Math.max(contentHeight, getChildAt(i).getBottom());
        }
        int maxScroll = Math.max(0, contentHeight - getHeight());
        scrollTo(0, Math.min(child.getTop(), maxScroll));
    }

    /**
     * Lays the children out again after one of them changed its size or visibility.
     */
    public void checkLayoutChange() {
        requestLayout();
    }
}
