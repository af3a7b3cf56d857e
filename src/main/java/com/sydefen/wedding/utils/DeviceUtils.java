/*
 * Gives the display width in pixels from the activity's resource metrics, with no density
 * conversion.
 */
package com.sydefen.wedding.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Description: 屏幕信息
 */
public class DeviceUtils {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
