package com.sydefen.wedding.recyclerext

import android.view.View

/**
 * The Kotlin form of ViewUtilsKt.expandClickArea: the touch area grows by dx px left and right
 * and dy px up and down.
 */
fun View.expandClickArea(dx: Int, dy: Int) = ViewUtilsKt.expandClickArea(this, dx, dy)
