/*
 * Builds the TextView that a toast shows and reports where the toast sits. createView makes a
 * fresh TextView on each call and styles it through protected hooks for gravity, color, size,
 * padding, background, elevation and line limit, so a subclass changes one aspect by overriding
 * one hook. The size and spacing hooks turn dp or sp amounts into pixels with the context's
 * display metrics. The placement getters pass this object to ToastDefaults, giving centered
 * gravity and zero offsets and margins.
 */
package app.toast.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.toast.api.ToastDefaults;
import app.toast.api.ToastView;

public class TextToastView implements ToastView<TextView> {
    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(getTextGravity(context));
        textView.setTextColor(getTextColor(context));
        // Uses pixel units because getTextSize has already scaled 14 sp by the display metrics.
        // Passing SP here would scale twice, so 28 px at a scale of 2 would become 56 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        // Relative padding on API 17 and later puts the horizontal amount at start and end, which
        // flip in right-to-left layouts. Older versions use left and right instead; both sides get
        // the same value, so the result matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else {
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Drawable background = createBackground(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(background);
        } else {
            textView.setBackgroundDrawable(background);
        }
        // setZ exists only from API 21; on older versions getElevation is never called and the
        // view gets no Z value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setZ(getElevation(context));
        }
        textView.setMaxLines(getMaxLines(context));
        return textView;
    }

    protected int getMaxLines(Context context) {
        return 5;
    }

    /**
     * Returns a new GradientDrawable on each call, so views never share one background. The fill
     * 0x88000000 is ARGB black with alpha 0x88, 136 of 255. The 10 dp corner radius becomes, for
     * example, 20 px at density 2.
     */
    protected Drawable createBackground(Context context) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(0x88000000);
        backgroundDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return backgroundDrawable;
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    protected float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    protected int getTextColor(Context context) {
        return 0xEEFFFFFF;
    }

    protected int getTextGravity(Context context) {
        return Gravity.CENTER;
    }

    /**
     * The cast truncates toward zero: 24 dp at density 1.33 is 31.92 px and becomes 31, while at
     * density 1.5 it is exactly 36.
     */
    protected int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * Placement comes from ToastDefaults with this view passed in, and the offsets and margins
     * below all come back as zero, so gravity alone positions the toast.
     */
    @Override
    public int getGravity() {
        return ToastDefaults.defaultGravity(this);
    }

    @Override
    public int getYOffset() {
        return ToastDefaults.defaultYOffset(this);
    }

    @Override
    public int getXOffset() {
        return ToastDefaults.defaultXOffset(this);
    }

    @Override
    public float getVerticalMargin() {
        return ToastDefaults.defaultVerticalMargin(this);
    }

    @Override
    public float getHorizontalMargin() {
        return ToastDefaults.defaultHorizontalMargin(this);
    }
}
