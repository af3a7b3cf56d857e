package com.sydefen.wedding.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏软键盘; returns whether the keyboard was open.
 */
fun View?.hideSoft(): Boolean {
    if (this == null) return false
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftOf")
fun hideSoft(view: View?): Boolean = view.hideSoft()

/**
 * 弹出软键盘
 */
fun View?.showSoft() {
    if (this == null) return
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 重启应用: the launcher activity starts in a new task and this one finishes.
 */
fun resetAppLication(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
    activity.finish()
}
