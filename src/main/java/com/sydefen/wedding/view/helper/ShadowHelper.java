package com.sydefen.wedding.view.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;

import com.sydefen.wedding.view.data.AttributeSetData;

/**
 * Draws a view.shape layout's shadow under its children: a rounded rectangle in the fill colour,
 * inset by the shadow radius, with a blurred shadow of that radius around it.
 */
public class ShadowHelper {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float cornersRadius;
    private float shadowRadius;

    public void init(ViewGroup view, AttributeSetData data) {
        cornersRadius = data.getCornersRadius();
        shadowRadius = data.getShadowRadius();
        int fill = data.getSolidColor() == Color.TRANSPARENT ? Color.WHITE : data.getSolidColor();
        paint.setColor(fill);
        paint.setShadowLayer(shadowRadius, 0, 0, data.getShadowColor());
        int inset = (int) shadowRadius;
        view.setPadding(view.getPaddingLeft() + inset, view.getPaddingTop() + inset,
                view.getPaddingRight() + inset, view.getPaddingBottom() + inset);
        view.setWillNotDraw(false);
        view.setLayerType(ViewGroup.LAYER_TYPE_SOFTWARE, null);
    }

    public void onSizeChanged(int w, int h) {
        bounds.set(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius);
    }

    public void drawBefore(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornersRadius, cornersRadius, paint);
    }

    public void drawOver(Canvas canvas) {
    }
}
