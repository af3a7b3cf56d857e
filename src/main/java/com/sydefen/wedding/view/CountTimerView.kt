/*
 * Shows a countdown of hours, minutes and seconds inside a FrameLayout, styled from XML attributes
 * at construction. Callers set the seconds with setRemainTime, then call start, which launches a
 * coroutine loop that ticks once a second on the main thread. Each tick lowers remainSec, reports
 * it to the PaymentListener through onPaymentStateChanged and redraws through setContent. When
 * remainSec is 0 at the start of a tick, the loop stops itself and calls onPaymentCancel. The
 * fields remainSec, running and globalScopetask are shared by the loop, start, stop and
 * setContent.
 */
package com.sydefen.wedding.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.shop.callback.PaymentListener
import com.sydefen.core.util.Logger
import com.sydefen.core.util.RemainDateUtils
import com.sydefen.hongsiapp.R
import com.sydefen.hongsiapp.R.styleable
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 倒计时
 */
class CountTimerView : FrameLayout {
    var tvTips: TextView? = null
    var tvHourse: TextView? = null
    var tvMinute: TextView? = null
    var tvSecond: TextView? = null
    /**
     * Seconds left. The tick loop lowers it, setRemainTime writes it, and setContent resets it to
     * 0 on any path except a successful split.
     */
    var remainSec: Long = 0
    /**
     * Only one listener is held, so each addTimerEndListener call replaces the previous one.
     */
    private var timerEnd: PaymentListener? = null
    /**
     * Handle to the running loop; stop and the zero check cancel it and set it to null.
     */
    private var globalScopetask: Job? = null

    /**
     * Set by start and cleared by stop; start reads it so that a second loop is never launched
     * beside the first.
     */
    var running = false

    constructor(context: Context) : super(context) {
        initAttributeSet(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributeSet(attrs)
    }

    private fun init() {
    }

    fun addTimerEndListener(listener: PaymentListener) {
        this.timerEnd = listener
    }

    /**
     * With no attrs, the defaults leave the layout's own colours, sizes and tips text in place.
     */
    private fun initAttributeSet(attrs: AttributeSet?) {
        var color: String? = null
        var tips: String? = null
        var textSize: Int = 0
        var tipsVisble = true
        if (attrs != null) {
            // Attributes are read through the styleable.CountDownView index constants, one per
            // attribute.
            var typedArray = context.obtainStyledAttributes(attrs, styleable.CountDownView)
            color = typedArray.getString(styleable.CountDownView_countDownTextColor)
            tipsVisble = typedArray.getBoolean(styleable.CountDownView_countDownShowTips, true)
            tips = typedArray.getString(styleable.CountDownView_countDownTips)
            textSize = typedArray.getInt(styleable.CountDownView_countDownTextSize, 0)
            typedArray.recycle()
        }

        var view =
            LayoutInflater.from(context).inflate(R.layout.view_count_timer, this)
        tvHourse = view.findViewById(R.id.tvHourse)
        tvMinute = view.findViewById(R.id.tvMinute)
        tvSecond = view.findViewById(R.id.tvSecond)
        tvTips = view.findViewById(R.id.tv_tips)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
        // invalid countDownTextColor value fails here during construction.
        if (!TextUtils.isEmpty(color)) {
            tvTips?.setTextColor(Color.parseColor(color!!))
            tvHourse?.setTextColor(Color.parseColor(color!!))
            tvMinute?.setTextColor(Color.parseColor(color!!))
            tvSecond?.setTextColor(Color.parseColor(color!!))
        }

        // A size of 0, the default, keeps the layout's sizes. A value such as 14 is passed to the
        // TextView float setter, which treats it as sp.
        if (textSize > 0) {
            tvTips?.textSize = textSize.toFloat()
            tvHourse?.textSize = textSize.toFloat()
            tvMinute?.textSize = textSize.toFloat()
            tvSecond?.textSize = textSize.toFloat()
        }

        if (tipsVisble) {
            tvTips?.visibility = VISIBLE
            // An empty or missing countDownTips keeps whatever text the layout already has.
            if (!TextUtils.isEmpty(tips)) {
                tvTips?.text = tips
            }
        } else {
            tvTips?.visibility = GONE
        }

        this.init()

    }


    fun lunxunTask() {
        globalScopetask = GlobalScope.launch {
            // The outer job is kept, so stop() can cancel it and with it this child loop.
            launch {
                while (true) {

                    // Views are only touched on Main. The one-second delay inside this block
                    // suspends the coroutine rather than blocking the UI thread.
                    withContext(Dispatchers.Main) {
                        // 到0 停止
                        if (this@CountTimerView.remainSec == 0L) {
                            stop()
                            if (timerEnd != null)
                                timerEnd?.onPaymentCancel()
                            if (globalScopetask != null) {
                                globalScopetask?.cancel()
                                globalScopetask = null
                            }
                        }

                        remainSec -= 1
                        timerEnd?.onPaymentStateChanged(
                            globalScopetask,
                            running,
                            remainSec.toString()
                        )

                        setContent(remainSec)
                        delay(1000)
                    }

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setContent(remainTime: Long) {
        try {
            // For any value of 0 or below, such as -1, all three fields show "00" and remainSec is
            // reset to 0 further down.
            if (BigDecimal(remainTime.toString()).compareTo(BigDecimal.ZERO) <= 0) {
                tvHourse?.text = "00"
                tvMinute?.text = "00"
                tvSecond?.text = "00"
            } else {
                var remainDate = RemainDateUtils.toRemainDate(remainTime)
                if (remainDate != null) {
                    tvHourse?.text = getTimeString(remainDate.hour.getStringNotNull("00"))
                    tvMinute?.text = getTimeString(remainDate.minute.getStringNotNull("00"))
                    tvSecond?.text = getTimeString(remainDate.second.getStringNotNull("00"))
                    // The early return keeps remainSec unchanged, so the next tick keeps counting
                    // from it.
                    return
                } else {
                    tvHourse?.text = "00"
                    tvMinute?.text = "00"
                    tvSecond?.text = "00"
                }
            }
            remainSec = 0
        } catch (e: Exception) {
            Logger.log("为啥出错了呢" + e.message)
            tvHourse?.text = "00"
            tvMinute?.text = "00"
            tvSecond?.text = "00"
            remainSec = 0
        }
    }


    /**
     * Pads single digits, turning "5" into "05". Empty input becomes "00" and longer strings pass
     * unchanged.
     */
    private fun getTimeString(string: String): String {
        if (isEmpty(string)) {
            return "00"
        }
        if (string.length == 1) {
            return "0" + string
        }
        return string
    }

    /**
     * 设置剩余时间
     */
    fun setRemainTime(remainTime: String) {
        try {
            // Fractions are dropped, so "90.7" becomes 90. Unparsable text such as "abc" becomes
            // 0.
            this.remainSec = BigDecimal(remainTime).toLong()
        } catch (e: Exception) {
            this.remainSec = 0
        }
        setContent(remainSec)
    }


    fun start() {

        // Stopping first cancels any earlier loop, so restarting does not leave two loops ticking.
        if (running)
            stop()

        this.running = true
        lunxunTask()
    }

    fun stop() {

        this.running = false

        if (globalScopetask != null) {
            globalScopetask?.cancel()
            globalScopetask = null
        }
    }


}
