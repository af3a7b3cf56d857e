/*
 * A FrameLayout that moves itself by translation when dragged. onInterceptTouchEvent takes the
 * gesture over once the finger passes the touch slop. onTouchEvent then shifts the view by each
 * move's delta, clamped inside the parent. downX and downY hold the down point first, then the
 * last move point.
 */
package com.sydefen.wedding.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating container the user can drag within its parent; a touch that does not move is an
 * ordinary click on its content.
 */
public class DragView extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Slop is checked per axis from the down point; with a 16 px slop, a 10 px move on
                // each axis stays a tap for the child.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, later events go to onTouchEvent and the child receives a cancel.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View parent = (View) getParent();
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            // Resetting the reference after each move makes dx and dy per-event deltas.
            downX = event.getRawX();
            downY = event.getRawY();
            if (parent != null) {
                // With left 100, right 300 and a parent width of 1080, the X translation is
                // clamped to -100..780.
                setTranslationX(clamp(getTranslationX() + dx, -getLeft(), parent.getWidth() - getRight()));
                setTranslationY(clamp(getTranslationY() + dy, -getTop(), parent.getHeight() - getBottom()));
            }
        }
        // Returning true also claims a down that no child handled, so dragging works over empty
        // areas.
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
