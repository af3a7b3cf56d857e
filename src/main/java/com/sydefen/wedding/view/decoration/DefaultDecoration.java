package com.sydefen.wedding.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of divider px in color between the items of a list or grid. With includeVisible the outer
 * edges get the gap too.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int divider = 1;
    private boolean includeVisible = false;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    public DefaultDecoration(Context context) {
        paint.setColor(Color.TRANSPARENT);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public void setDivider(int px) {
        this.divider = px;
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        boolean firstRow = position < spanCount;
        if (orientation != DividerOrientation.VERTICAL) {
            outRect.top = firstRow ? (includeVisible ? divider : 0) : divider;
            outRect.bottom = includeVisible && position / spanCount == (state.getItemCount() - 1) / spanCount ? divider : 0;
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            if (includeVisible) {
                outRect.left = divider - column * divider / spanCount;
                outRect.right = (column + 1) * divider / spanCount;
            } else {
                outRect.left = column * divider / spanCount;
                outRect.right = divider - (column + 1) * divider / spanCount;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getTop() - divider, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + divider, child.getBottom(), paint);
        }
    }
}
