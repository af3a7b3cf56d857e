package com.sydefen.core.util

/**
 * Guards against repeated taps: a click within the interval after the last accepted one is a
 * fast click.
 */
object ClickThrottle {
    private var lastClickTime = 0L

    /**
     * True when this click comes less than intervalMs after the last accepted click; a click that
     * is not fast is accepted and starts a new interval.
     */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(intervalMs: Long = 500): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < intervalMs) {
            return true
        }
        lastClickTime = now
        return false
    }
}
