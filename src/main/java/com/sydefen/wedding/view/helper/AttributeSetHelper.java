package com.sydefen.wedding.view.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.sydefen.wedding.view.data.AttributeSetData;

/**
 * Reads the app: attributes of a view.shape widget (shape_radius, shape_solidColor,
 * shape_strokeWidth, shape_strokeColor, shape_showShadow, shape_shadowColor, shape_shadowRadius).
 * Colours may be literals or @color references, sizes literals like "8dp" or @dimen references.
 */
public class AttributeSetHelper {

    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public AttributeSetData loadFromAttributeSet(Context context, AttributeSet attrs) {
        AttributeSetData data = new AttributeSetData();
        if (attrs == null) {
            return data;
        }
        data.setCornersRadius(dimension(context, attrs, "shape_radius"));
        data.setSolidColor(color(context, attrs, "shape_solidColor"));
        data.setStrokeWidth((int) dimension(context, attrs, "shape_strokeWidth"));
        data.setStrokeColor(color(context, attrs, "shape_strokeColor"));
        data.setShowShadow(attrs.getAttributeBooleanValue(NAMESPACE, "shape_showShadow", false));
        data.setShadowColor(color(context, attrs, "shape_shadowColor"));
        data.setShadowRadius(dimension(context, attrs, "shape_shadowRadius"));
        return data;
    }

    private int color(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(NAMESPACE, name, 0);
        if (resId != 0) {
            return ContextCompat.getColor(context, resId);
        }
        String value = attrs.getAttributeValue(NAMESPACE, name);
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    private float dimension(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(NAMESPACE, name, 0);
        if (resId != 0) {
            return context.getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(NAMESPACE, name);
        if (value == null) {
            return 0f;
        }
        float density = context.getResources().getDisplayMetrics().density;
        if (value.endsWith("dp") || value.endsWith("dip")) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    Float.parseFloat(value.replace("dip", "").replace("dp", "")), context.getResources().getDisplayMetrics());
        }
        if (value.endsWith("px")) {
            return Float.parseFloat(value.replace("px", ""));
        }
        return Float.parseFloat(value) * density;
    }
}
