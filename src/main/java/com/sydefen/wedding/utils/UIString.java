package com.sydefen.wedding.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Objects;

public final class UIString {

    /**
     * Only the application context is stored (see init), so the static field keeps no activity
     * alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private UIString() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param context context
     */
    public static void init(@NonNull final Context context) {
        // The other methods read this field directly, so init must run before any of them is
        // called.
        UIString.context = context.getApplicationContext();
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Context getContext() {
        Objects.requireNonNull(context, "should be initialized in application");
        return context;
    }

    /**
     * dp转为px
     */
    public static int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param colorId 颜色id
     * @return 颜色值
     */
    public static int getColor(@ColorRes int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * @param stringId 字符串id
     * @return 字符串值
     */
    public static String getString(@StringRes int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * @param drawableId 图片id
     * @return drawable
     */
    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    /**
     * @return 资源文件
     */
    public static Resources getResources() {
        return context.getResources();
    }

    /**
     * 主要 用于 防止 按钮 连续点击 执行两次操作的 解决方法
     * 返回 true 表示 距上次点击 已超过 MIN_CLICK_DELAY_TIME，允许点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // lastClickTime starts at 0, so the first call is always allowed.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // Updated on every call, refused ones included, so taps under 1000 ms apart keep being
        // refused until a gap of at least 1000 ms.
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
