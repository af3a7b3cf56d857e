/*
 * A replacement span that paints a rounded rectangle behind its characters and then draws the text
 * over it, either in a fixed colour or in the paint's colour. getSize reports only the measured
 * text width. draw widens the rectangle by the radius on each side, and when the span starts at x
 * 0 it moves the text right by the radius.
 */
package com.sydefen.wedding.utils.spanner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private int radius;
    /**
     * True only with the three-argument constructor, which lets draw tell an explicit text colour
     * apart from the default of 0.
     */
    private boolean hasTextColor;

    /**
     * @param backgroundColor 背景色
     * @param radius 圆角
     */
    public RoundedBackgroundSpan(@ColorInt int backgroundColor, int radius) {
        super();
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    /**
     * @param textColor 文字颜色
     * @param backgroundColor 背景色
     * @param radius 圆角
     */
    public RoundedBackgroundSpan(@ColorInt int textColor, @ColorInt int backgroundColor, int radius) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.hasTextColor = true;
        this.radius = radius;
    }



    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");

        // An x of 0 means the span starts at the left edge of the line, so the padding is placed
        // on the right instead of to the left of x.
        boolean isStart = x == 0.0F;
        // The paint's colour is saved before the background is drawn, because it is the text
        // colour when no text colour was given.
        int paintColor = paint.getColor();

        // A colour of 0 skips the background, and the same check on textColor skips the text. With
        // the two-argument constructor, the text is drawn in the paint's original colour.
        if (this.backgroundColor != 0) {
            // One dp in pixels, rounded. For example, a density of 3 gives (int)(3 + 0.5) = 3. The
            // cast relies on the layout passing a TextPaint.
            int strokeWidth = (int) (1 * ((TextPaint) paint).density + 0.5F);
            float roundRectWidth = paint.measureText(text.subSequence(start, end).toString());
            // The top sits one font spacing plus the descent above the line bottom, then drops by
            // two stroke widths, while the bottom rises by one stroke width.
            int rectTop = (int) ((float) bottom - paint.getFontSpacing() - paint.descent()) + strokeWidth * 2;
            int rectBottom = bottom - strokeWidth;
            // With radius 8: at x 0 the left edge is 0 and the right adds 16, and at x 40 the left
            // is 32 and the right adds 8, so either way the rectangle is 16 wider than the text.
            int rectLeft = (int) (isStart ? x : x - (float) this.radius);
            int rightExtra = (int) (isStart ? (float) (this.radius * 2) : (float) this.radius);

            RectF rectF = new RectF((float) rectLeft, (float) rectTop, (float) ((int) (roundRectWidth + x + (float) rightExtra)), (float) rectBottom);
            paint.setColor(this.backgroundColor);
            canvas.drawRoundRect(rectF, (float) this.radius, (float) this.radius, paint);
        }

        if (this.textColor != 0 || !this.hasTextColor) {
            // At a line start the text moves right by the radius, so it sits in the middle of the
            // rectangle that was pushed to the right.
            float textX = isStart ? (float) this.radius + x : x;
            paint.setColor(this.hasTextColor ? this.textColor : paintColor);
            canvas.drawText(text, start, end, textX, (float) y, paint);
        }

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");

        // fontMetrics is left unchanged, so the line height comes from the surrounding text.
        return (int) paint.measureText(text.subSequence(start, end).toString());
    }
}
