package com.sydefen.core.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.sydefen.core.CoreApplication

/**
 * Short toast on the application context. Calls from a background thread are posted to the main
 * thread; an empty message shows nothing.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CoreApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(CoreApplication.getContext(), msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)
}
