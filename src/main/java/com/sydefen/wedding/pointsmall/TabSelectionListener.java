/*
 * Styles the custom tab views that MyCouponFragment builds. A selected or reselected tab shows its
 * ivHomeClassify image and draws its tvHomeClassify label in fake bold. An unselected tab hides
 * the image and clears the bold. Each step walks from tab to custom view to child view and paint,
 * and is skipped when any link is null, so tabs without such a custom view are left alone.
 */
package com.sydefen.wedding.pointsmall;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sydefen.hongsiapp.R;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Package-private, so only code in this package, such as MyCouponFragment, can create it.
     */
    TabSelectionListener() {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View customView;
        View customView2;
        ImageView imageView;
        TextView textView;
        TextPaint paint;
        // Reselecting reapplies the selected style, which leaves an already selected tab as it
        // was.
        if (!(tab == null || (customView2 = tab.getCustomView()) == null || (imageView = (ImageView) customView2.findViewById(R.id.ivHomeClassify)) == null)) {
            imageView.setVisibility(0);
        }
        if (!(tab == null || (customView = tab.getCustomView()) == null || (textView = (TextView) customView.findViewById(R.id.tvHomeClassify)) == null || (paint = textView.getPaint()) == null)) {
            paint.setFakeBoldText(true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView;
        View customView2;
        ImageView imageView;
        TextView textView;
        TextPaint paint;
        if (!(tab == null || (customView2 = tab.getCustomView()) == null || (imageView = (ImageView) customView2.findViewById(R.id.ivHomeClassify)) == null)) {
            imageView.setVisibility(0);
        }
        if (!(tab == null || (customView = tab.getCustomView()) == null || (textView = (TextView) customView.findViewById(R.id.tvHomeClassify)) == null || (paint = textView.getPaint()) == null)) {
            // Fake bold thickens the drawn strokes through the paint without changing the
            // typeface.
            paint.setFakeBoldText(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        View customView2;
        ImageView imageView;
        TextView textView;
        TextPaint paint;
        if (!(tab == null || (customView2 = tab.getCustomView()) == null || (imageView = (ImageView) customView2.findViewById(R.id.ivHomeClassify)) == null)) {
            // 4 is View.INVISIBLE, so the image keeps its space and the tab's width does not
            // change as the selection moves.
            imageView.setVisibility(4);
        }
        if (!(tab == null || (customView = tab.getCustomView()) == null || (textView = (TextView) customView.findViewById(R.id.tvHomeClassify)) == null || (paint = textView.getPaint()) == null)) {
            paint.setFakeBoldText(false);
        }
    }
}
