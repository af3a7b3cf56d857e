/*
 * A RelativeLayout that reads its look from layout attributes and then either adds a shadow or
 * applies a shape, never both. Construction parses the attributes into an AttributeSetData with
 * AttributeSetHelper. If the shadow flag is on, a ShadowHelper is created and given the view and
 * data. Otherwise a ShapeBuilder does this instead. Afterwards only the ShadowHelper takes part in
 * drawing and size changes, through dispatchDraw and onSizeChanged.
 */
package com.sydefen.wedding.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydefen.wedding.view.data.AttributeSetData;
import com.sydefen.wedding.view.helper.AttributeSetHelper;
import com.sydefen.wedding.view.helper.ShadowHelper;
import com.sydefen.wedding.view.helper.ShapeBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeRelativeLayout extends RelativeLayout {
    private AttributeSetData attributeSetData;
    private ShadowHelper shadowHelper;
    private ShapeBuilder shapeBuilder;

    public final AttributeSetData getAttributeSetData() {
        return this.attributeSetData;
    }

    public final ShadowHelper getShadowHelper() {
        return this.shadowHelper;
    }

    public final ShapeBuilder getShapeBuilder() {
        return this.shapeBuilder;
    }

    public final void setAttributeSetData(AttributeSetData attributeSetData) {
        Intrinsics.checkNotNullParameter(attributeSetData, "<set-?>");
        this.attributeSetData = attributeSetData;
    }

    /**
     * Setting a helper here skips init. From then on it still gets every draw and size callback
     * below.
     */
    public final void setShadowHelper(ShadowHelper shadowHelper) {
        this.shadowHelper = shadowHelper;
    }

    public final void setShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
    }

    public ShapeRelativeLayout(Context context) {
        // Mask 6 has bits 2 and 4 set, so both the attribute set and the style fall back to null
        // and 0.
        this(context, null, 0, 6, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attributeSetData = new AttributeSetData();
        this.attributeSetData = new AttributeSetHelper().loadFromAttributeSet(context, attributeSet);
        // Choosing shadow returns before the builder is created, so shapeBuilder remains null on
        // that path. Without shadow, shadowHelper remains null and dispatchDraw behaves like the
        // plain layout.
        if (this.attributeSetData.getShowShadow()) {
            ShadowHelper helper = new ShadowHelper();
            this.shadowHelper = helper;
            if (helper != null) {
                helper.init(this, this.attributeSetData);
                return;
            }
            return;
        }
        ShapeBuilder builder = new ShapeBuilder();
        this.shapeBuilder = builder;
        if (builder != null) {
            builder.init(this, this.attributeSetData);
        }
    }

    public /* synthetic */ ShapeRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 2 replaces the attribute set with null, and a set bit 4 replaces the style
        // with 0. The marker argument is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.ViewGroup
    protected void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        ShadowHelper helper = this.shadowHelper;
        if (helper != null) {
            // This order matters: the shadow drawn here sits beneath the children painted by
            // super.dispatchDraw, while drawOver afterwards lands above them.
            helper.drawBefore(canvas);
        }
        super.dispatchDraw(canvas);
        ShadowHelper helperAfterDraw = this.shadowHelper;
        if (helperAfterDraw != null) {
            helperAfterDraw.drawOver(canvas);
        }
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class handles the resize first. After that the helper is told the new width and
        // height only.
        super.onSizeChanged(w, h, oldw, oldh);
        ShadowHelper helper = this.shadowHelper;
        if (helper != null) {
            helper.onSizeChanged(w, h);
        }
    }
}
