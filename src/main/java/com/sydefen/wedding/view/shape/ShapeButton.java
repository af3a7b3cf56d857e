/*
 * Turns XML attributes into a styled button. Every constructor ends in the three-argument one.
 * That constructor reads the attribute set into an AttributeSetData through AttributeSetHelper. It
 * then passes the data and the button to a new ShapeBuilder's init. Both objects stay reachable
 * afterwards through plain getters and setters.
 */
package com.sydefen.wedding.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.sydefen.wedding.view.data.AttributeSetData;
import com.sydefen.wedding.view.helper.AttributeSetHelper;
import com.sydefen.wedding.view.helper.ShapeBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeButton extends AppCompatButton {
    private AttributeSetData attributeSetData;
    private ShapeBuilder shapeBuilder;

    public final AttributeSetData getAttributeSetData() {
        return this.attributeSetData;
    }

    public final ShapeBuilder getShapeBuilder() {
        return this.shapeBuilder;
    }

    public final void setAttributeSetData(AttributeSetData attributeSetData) {
        Intrinsics.checkNotNullParameter(attributeSetData, "<set-?>");
        this.attributeSetData = attributeSetData;
    }

    public final void setShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
    }

    public ShapeButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the routing constructor replaces both the attribute set and
        // the style with their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public ShapeButton(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ShapeButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attributeSetData = new AttributeSetData();
        this.attributeSetData = new AttributeSetHelper().loadFromAttributeSet(context, attributeSet);
        ShapeBuilder builder = new ShapeBuilder();
        this.shapeBuilder = builder;
        if (builder != null) {
            // Styling is applied only here. The setters just store a new value and never call init
            // again, so replacing the data or builder later does not restyle the button by itself.
            builder.init(this, this.attributeSetData);
        }
    }

    public /* synthetic */ ShapeButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
