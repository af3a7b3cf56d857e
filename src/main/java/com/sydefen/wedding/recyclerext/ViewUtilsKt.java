/*
 * Builds rounded, stroked background drawables with an optional gradient and ripple. Also widens a
 * view's touch area through a shared `TouchDelegate` on its parent. For the touch area,
 * `expandClickArea` installs one `ExpandTouchDelegate` per parent. After layout it records each
 * view's enlarged rectangle in that delegate's map. The delegate then redirects touches that land
 * in a recorded rectangle to the matching view.
 */
package com.sydefen.wedding.recyclerext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.ViewGroupUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 常用工具
 */
public final class ViewUtilsKt {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ArrayList<String> pendingKeys = new ArrayList<>();

    public static final Drawable createDrawable(Context $this$createDrawable,
                                                int fillColor, float corners,
                                                int strokeColor, int strokeWidth,
                                                boolean rippleEnabled, int rippleColor,
                                                int startColor, int vertexColor,
                                                int endColor, GradientDrawable.Orientation gradientOrientation) {
        Intrinsics.checkNotNullParameter($this$createDrawable, "$this$createDrawable");
        Intrinsics.checkNotNullParameter(gradientOrientation, "gradientOrientation");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(corners);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setGradientType(GradientDrawable.RECTANGLE);

        // A colour value of 0 is `Color.TRANSPARENT`. So if both start and end are transparent,
        // the drawable falls back to a solid `fillColor`. Otherwise `fillColor` is ignored. A
        // nonzero `vertexColor` adds a middle stop, giving three colours instead of two.
        if(startColor!=0 || endColor!=0){
            drawable.setOrientation(gradientOrientation);
            int[] colors;
            if(vertexColor!=0){
                colors = new int[]{startColor,vertexColor,endColor};
            }else{
                colors = new int[]{startColor,endColor};
            }
            drawable.setColors(colors);
        }else{
            // 纯色填充
            drawable.setColor(fillColor);
        }
        // The ripple wraps the shape as its content, with no separate mask. Below API 21, or with
        // ripple off, the plain shape is returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled){
            return new RippleDrawable(ColorStateList.valueOf(rippleColor),drawable,null);
        }
        return drawable;
    }

    public static final Drawable createDrawableForView(View $this$createDrawable, int fillColor, float corners, int strokeColor, int strokeWidth, boolean rippleEnabled, int rippleColor, int startColor, int vertexColor, int endColour, GradientDrawable.Orientation gradientOrientation) {
        Intrinsics.checkNotNullParameter($this$createDrawable, "$this$createDrawable");
        Intrinsics.checkNotNullParameter(gradientOrientation, "gradientOrientation");
        return ViewUtilsKt.createDrawable(
                $this$createDrawable.getContext(),
                fillColor,
                corners,
                strokeColor,
                strokeWidth,
                rippleEnabled,
                rippleColor,
                startColor,
                vertexColor,
                endColour,
                gradientOrientation);
    }

    public static /* synthetic */ Drawable createDrawableForView$default(View view, int fillColor, float corners, int strokeColor, int strokeWidth, boolean rippleEnabled, int rippleColor, int startColor, int vertexColor, int endColor, GradientDrawable.Orientation orientation, int mask, Object marker) {
        // Each set bit in `mask` replaces one argument with its default. 1 is fill, 2 is corners
        // (0), 4 is stroke colour, 8 is stroke width (0), 16 is ripple on, 32 is ripple colour,
        // 64, 128 and 256 are the gradient colours (transparent), and 512 is `LEFT_RIGHT`. For
        // example, mask 3 defaults only fill and corners. With the defaults, ripple is on.
        return ViewUtilsKt.createDrawableForView(view,
        (mask & 1) != 0 ? Color.TRANSPARENT : fillColor,
         (mask & 2) != 0 ? (float)0 : corners,
         (mask & 4) != 0 ? Color.TRANSPARENT : strokeColor,
         (mask & 8) != 0 ? 0 : strokeWidth,
         (mask & 16) != 0 ? true : rippleEnabled,
         (mask & 32) != 0 ? Color.parseColor("#88999999") : rippleColor,
         (mask & 64) != 0 ? Color.TRANSPARENT : startColor,
         (mask & 128) != 0 ? Color.TRANSPARENT : vertexColor,
         (mask  & 256) != 0 ? Color.TRANSPARENT : endColor,
          (mask & 512) != 0 ? GradientDrawable.Orientation.LEFT_RIGHT : orientation);
    }

    /**
     * Expand the button click area
     *
     * @param dx expand horizontal area
     * @param dy expand vertical area
     */
    @SuppressLint("RestrictedApi")
    public static final void expandClickArea(View $this$expand, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter($this$expand, "$this$expand");
        final ViewParent parent = $this$expand.getParent();
        ViewGroup parentGroup = (ViewGroup)(parent instanceof ViewGroup ? parent : null);
        // Only a `ViewGroup` parent can hold a touch delegate. Otherwise the call does nothing.
        if (parentGroup != null) {
            // The delegate is created once per parent and shared by every child expanded in it. If
            // the parent already has some other `TouchDelegate`, it is kept, and the cast below
            // finds no map to record into.
            if (parentGroup.getTouchDelegate() == null) {
                parentGroup.setTouchDelegate(new ExpandTouchDelegate((Rect)null, $this$expand, 1, (DefaultConstructorMarker)null));
            }
            // Posting defers the measurement until the view has been laid out. Before that its
            // bounds in the parent would not yet be known.
            $this$expand.post((Runnable)(new Runnable() {
                @Override
                public final void run() {
                    Rect touchArea = new Rect();
                    ViewGroupUtils.getDescendantRect(parentGroup, $this$expand, touchArea);
                    // Negative insets grow the rectangle. For example, a view at
                    // (100,100)-(140,140) with dx 10 and dy 20 becomes (90,80)-(150,160) in parent
                    // coordinates.
                    touchArea.inset(-dx, -dy);
                    TouchDelegate touchDelegate = parentGroup.getTouchDelegate();
                    ExpandTouchDelegate expandTouchDelegate = (ExpandTouchDelegate)(touchDelegate instanceof ExpandTouchDelegate ? touchDelegate : null);
                    if (expandTouchDelegate != null) {
                        Map touchAreas = expandTouchDelegate.getTouchAreas();
                        if (touchAreas != null) {
                            // Keyed by view, so calling again for the same view replaces its
                            // earlier area instead of adding another.
                            Object previousArea = touchAreas.put($this$expand, touchArea);
                        }
                    }

                }
            }));
        }
    }

    private static final class ExpandTouchDelegate extends TouchDelegate {

        private View lastTouchedView;
        public final Map<View, Rect> getTouchAreas() {
            return this.touchAreas;
        }
        /**
         * Returns the first entry, in insertion order, whose rectangle contains the point. Where
         * expanded areas overlap, the view registered earliest wins. Returns null when no area
         * matches.
         */
        private final View findViewAt(int x, int y) {
            // 遍历触摸区域
            Iterator<Map.Entry<View, Rect>> iterator = touchAreas.entrySet().iterator();
            while(true) {
                Map.Entry<View, Rect> entry;
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    entry = iterator.next();
                    } while(!entry.getValue().contains(x, y));
                        return entry.getKey();
                }
        }

        private final Map<View, Rect> touchAreas = (Map)(new LinkedHashMap());

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");

            int x = (int)event.getX();
            int y = (int)event.getY();

            int action = event.getActionMasked();
            // The target is chosen only on `ACTION_DOWN`. It is kept for the following move and up
            // events of the same gesture, and cleared on cancel. So a drag that leaves the area
            // still goes to the same view.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchedView = findViewAt(x, y);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    lastTouchedView = null;
                    break;
            }

            View targetView = lastTouchedView;
            boolean touchDispatched = false;

            if (targetView != null) {
                // The event is moved, in place, to the target's own centre in its local
                // coordinates. That way the view treats the touch as inside its real bounds, even
                // when the finger is only in the expanded margin.
                float centerX = (float)targetView.getWidth() / 2.0F;
                float centerY = (float)targetView.getHeight() / 2.0F;
                // 设置事件的新位置
                event.setLocation(centerX, centerY);
                // 分发触摸事件
                touchDispatched = targetView.dispatchTouchEvent(event);
            }
            // This is false when no recorded area was hit or the view did not consume the event.
            return touchDispatched;
        }

        public ExpandTouchDelegate(Rect bounds, View delegateView) {
            super(bounds, delegateView);
            Intrinsics.checkNotNullParameter(delegateView, "delegateView");
        }

        public ExpandTouchDelegate(Rect bounds, View delegateView, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of `mask` passes null bounds. The delegate ignores those and uses its own map
            // of areas instead.
            this((mask & 1) != 0 ? null : bounds, delegateView);
        }

    }

}
