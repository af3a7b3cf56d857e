package com.sydefen.core.util

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixel conversion with the screen density of the given context (the system's when there
 * is none).
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)
}
