/*
 * Shows a one-second custom toast inflated from a layout, putting an image and a message into the
 * views with the platform icon and message ids; a tap on the message cancels it early, and a null
 * activity shows nothing.
 */
package com.sydefen.wedding.utils

import android.app.Activity
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hjq.xtoast.XToast

class XToastUtils {
    fun showToast(
        activity: Activity?,
        @LayoutRes layoutId: Int,
        imgId: Int,
        message: CharSequence = ""
    ) {
        if (activity != null) {
            XToast<XToast<*>>(activity)
                .setContentView(layoutId)
                .setDuration(1000)
                .setImageDrawable(android.R.id.icon, imgId)
                .setText(android.R.id.message, message)
                .setOnClickListener(android.R.id.message, XToast.OnClickListener<TextView> { toast, _ -> toast.cancel() })
                .show()
        }
    }
}
