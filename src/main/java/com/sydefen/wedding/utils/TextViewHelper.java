/*
 * Builds text with a drawable drawn in front of it, by placing an ImageSpan over the first of two
 * leading spaces.
 */
package com.sydefen.wedding.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Description: 文字前加图标
 */
public class TextViewHelper {

    /**
     * The icon stands in front of the text, as high as the text line.
     */
    public static CharSequence setLeftImage(Context context, @DrawableRes int icon, String text) {
        // The icon replaces the first space, and the second space keeps a gap before the text;
        // null text gives just the two spaces.
        SpannableString spannable = new SpannableString("  " + (text == null ? "" : text));
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        // If the drawable cannot be loaded, the spaced text is returned without an icon.
        if (drawable == null) {
            return spannable;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
