package com.sydefen.core.util

import com.sydefen.core.entitiy.RemainDateBean

/**
 * Splits a remaining time into days, hours, minutes and seconds for the countdown views.
 */
object RemainDateUtils {

    /**
     * remainSec in seconds; hours, minutes and seconds come as two digits. Null when nothing
     * remains.
     */
    @JvmStatic
    fun toRemainDate(remainSec: Long): RemainDateBean? {
        if (remainSec <= 0) {
            return null
        }
        val day = remainSec / 86400
        val hour = remainSec % 86400 / 3600
        val minute = remainSec % 3600 / 60
        val second = remainSec % 60
        return RemainDateBean(day.toString(), "%02d".format(hour), "%02d".format(minute), "%02d".format(second)).apply {
            totalSec = remainSec.toInt()
        }
    }
}
