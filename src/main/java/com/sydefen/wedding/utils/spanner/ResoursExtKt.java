/*
 * Static helpers that fetch colours, drawables and strings from resource ids, using either a given
 * Context or a View's own Context. Each helper first throws if its Context or View argument is
 * null.
 */
package com.sydefen.wedding.utils.spanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ResoursExtKt {
    
    public static final int getColor(Context context, @ColorRes int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getColor(context, resId);
    }
    
    /**
     * Same as the Context overload, but it reads the Context from the view, so the colour resolves
     * against that view's theme.
     */
    public static final int getColor(View $this$getColor, @ColorRes int resId) {
        Intrinsics.checkNotNullParameter($this$getColor, "$this$getColor");
        return ContextCompat.getColor($this$getColor.getContext(), resId);
    }
    
    public static final Drawable getDrawable(Context context, @DrawableRes int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ContextCompat.getDrawable is annotated nullable, so callers should handle a null result.
        return ContextCompat.getDrawable(context, resId);
    }
    
    public static final Drawable getDrawable(View $this$getDrawable, @DrawableRes int resId) {
        Intrinsics.checkNotNullParameter($this$getDrawable, "$this$getDrawable");
        return ContextCompat.getDrawable($this$getDrawable.getContext(), resId);
    }
    
    /**
     * There is no Context overload for strings; only the View form exists.
     */
    public static final String getString(View $this$getString, @StringRes int resId) {
        Intrinsics.checkNotNullParameter($this$getString, "$this$getString");
        return $this$getString.getContext().getString(resId);
    }
}
