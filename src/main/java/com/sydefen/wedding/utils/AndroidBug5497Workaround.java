/*
 * Makes a full-screen activity's content shrink above the soft keyboard. assistActivity attaches a
 * global layout listener to the first child of the content frame, and each layout pass sets that
 * child's height from the visible window frame. The instance is referenced only by that listener,
 * so it lives as long as the view tree.
 */
package com.sydefen.wedding.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Description: 全屏页面弹出软键盘时 adjustResize 不起作用, so the content view is shrunk by hand to the
 * part of the window the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(rect);
        // rect.bottom is where the visible window area ends; it moves up by the keyboard height
        // when the keyboard opens.
        int usableHeightNow = rect.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as a keyboard. With a root
            // of 2000 px and a visible bottom of 1200, the drop is 800 > 500, so the child becomes
            // 1200 px. A 100 px drop restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            // Recording the height only after a change makes later layouts with the same frame
            // skip the resize, so requestLayout does not loop.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
