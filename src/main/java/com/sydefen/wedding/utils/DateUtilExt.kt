package com.sydefen.wedding.utils

import java.util.Calendar
import java.util.Date

/**
 * The receiver forms of DateUtilKt.getDateStr and DateUtilKt.getStringToCalendar.
 */
fun Date.getDateStr(format: String): String = DateUtilKt.getDateStr(this, format)

fun String.getStringToCalendar(format: String): Calendar = DateUtilKt.getStringToCalendar(this, format)
