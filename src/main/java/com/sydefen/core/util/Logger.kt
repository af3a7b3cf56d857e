package com.sydefen.core.util

import android.util.Log

/**
 * Logcat wrapper: every spelling writes one debug line under the same tag.
 */
object Logger {
    private const val TAG = "hongsi"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) = log(msg)

    @JvmStatic
    fun d(msg: String?) = log(msg)

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }
}
