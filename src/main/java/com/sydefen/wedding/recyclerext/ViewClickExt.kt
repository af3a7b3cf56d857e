package com.sydefen.wedding.recyclerext

import android.view.View

/**
 * The Kotlin form of ViewClickKt.clickNoRepeatAll: any number of views share one click handler,
 * guarded against repeated taps within interval ms.
 */
fun clickNoRepeatAll(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) =
    ViewClickKt.clickNoRepeatAll(views, interval, onClick)

@JvmName("clickNoRepeatAllOf")
fun Array<View>.clickNoRepeatAll(interval: Long = 500, onClick: (View) -> Unit) =
    ViewClickKt.clickNoRepeatAll(this, interval, onClick)
