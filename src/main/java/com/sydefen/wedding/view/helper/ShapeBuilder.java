package com.sydefen.wedding.view.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.sydefen.wedding.view.data.AttributeSetData;

/**
 * Gives a view.shape widget its background: a rounded rectangle with the fill and stroke of its
 * attributes. A widget with none of them set keeps the background it has.
 */
public class ShapeBuilder {

    public void init(View view, AttributeSetData data) {
        if (data.getSolidColor() == Color.TRANSPARENT && data.getStrokeWidth() == 0 && data.getCornersRadius() == 0f) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(data.getCornersRadius());
        drawable.setColor(data.getSolidColor());
        if (data.getStrokeWidth() > 0) {
            drawable.setStroke(data.getStrokeWidth(), data.getStrokeColor());
        }
        view.setBackground(drawable);
    }
}
