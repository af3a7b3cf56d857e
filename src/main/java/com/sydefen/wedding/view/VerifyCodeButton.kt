package com.sydefen.wedding.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A button that counts down once started: it shows "(Ns)" after its text while counting and is
 * not clickable then; the callback hears the start and the end.
 */
class VerifyCodeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var countDownCallback: CountDownCallback? = null
    private val totalSeconds = 60
    private var normalText: CharSequence = ""
    private var timer: CountDownTimer? = null

    fun start() {
        if (timer != null) return
        normalText = text
        isClickable = false
        countDownCallback?.onStart()
        timer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "$normalText(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                timer = null
                text = normalText
                isClickable = true
                countDownCallback?.onEnd()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.let {
            it.cancel()
            timer = null
            text = normalText
            isClickable = true
            countDownCallback?.onEnd()
        }
        super.onDetachedFromWindow()
    }

    interface CountDownCallback {
        fun onStart() {}
        fun onStop() {}
        fun onEnd() {}
    }
}
