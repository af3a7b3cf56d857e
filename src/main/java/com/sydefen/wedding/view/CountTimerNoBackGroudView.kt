/*
 * A FrameLayout that shows a countdown as two-digit hour, minute and second fields with an
 * optional tips label, styled from CountDownView attributes. setRemainTime parses a seconds count
 * and draws it through setContent. start launches a coroutine loop that, once per second on the
 * main thread, decrements remainSec, reports it to the PaymentListener, redraws and then suspends.
 * The loop and stop() share remainSec, running and globalScopetask; stop() cancels the job and
 * clears the reference. Each redraw passes the displayed strings to onPaymentResult.
 */
package com.sydefen.wedding.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.sydefen.core.util.RemainDateUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

import app.shop.callback.PaymentListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.math.BigDecimal

class CountTimerNoBackGroudView : FrameLayout {
    var tvTips: TextView? = null
    /**
     * Seconds left; setContent resets it to 0 when the value is not positive or cannot be
     * converted.
     */
    var remainSec: Long = 0
    var tvHourse: TextView? = null
    var tvMinute: TextView? = null
    var tvSecond: TextView? = null
    var running = false
    /**
     * Job from the outer launch in lunxunTask; null while no loop is running.
     */
    private var globalScopetask: Job? = null
    private var timerEnd: PaymentListener? = null

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun addTimerEndListener(listener: PaymentListener) {
        timerEnd = listener
    }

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

    /**
     * Pads to two digits: "7" becomes "07", "12" stays, and input that isEmpty treats as empty
     * gives "00"; "123" passes unchanged.
     */
    private fun getTimeString(str: String?): String {
        return if (isEmpty(str)) {
            "00"
        } else {
            if (str?.length == 1)
                "0$str"
            else
                str.toString()
        }
    }

    private fun init() {}
    private fun initAttributeSet(attrs: AttributeSet?) {
        // 获取属性集中声明的属性
        var format: String? = null
        var tipString: String? = null
        var size = 0
        // Controls whether the tips label is shown; it defaults to true, so tips stay visible when
        // there are no attrs.
        var isShowMills = true
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, com.sydefen.hongsiapp.R.styleable.CountDownView)

            // 文字颜色
            format = typedArray.getString(R.styleable.CountDownView_countDownTextColor)

            // 是否显示提示文字
            isShowMills = typedArray.getBoolean(R.styleable.CountDownView_countDownShowTips, true)
            tipString = typedArray.getString(R.styleable.CountDownView_countDownTips)
            size = typedArray.getInt(R.styleable.CountDownView_countDownTextSize, 0)
            // Every read happens before this line, because the TypedArray must not be used after
            // recycle.
            typedArray.recycle()
        }
        // Passing this as the root attaches the layout to this view, so the lookups below find its
        // children.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_count_timer_no_backgroud, this)
        tvHourse = view.findViewById(R.id.tvHourse)
        tvMinute = view.findViewById(R.id.tvMinute)
        tvSecond = view.findViewById(R.id.tvSecond)
        tvTips = view.findViewById(R.id.tv_tips)
        if (!format.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            val textColor = Color.parseColor(format)
            tvTips?.setTextColor(textColor)
            tvHourse?.setTextColor(textColor)
            tvMinute?.setTextColor(textColor)
            tvSecond?.setTextColor(textColor)
        }
        if (size > 0) {
            // setTextSize(float) treats the value as scaled pixels (sp).
            tvTips?.setTextSize(size.toFloat())
            tvHourse?.setTextSize(size.toFloat())
            tvMinute?.setTextSize(size.toFloat())
            tvSecond?.setTextSize(size.toFloat())
        }
        if (isShowMills) {
            tvTips?.setVisibility(VISIBLE)
            if (!tipString.isNullOrEmpty()) {
                tvTips?.setText(tipString)
            }
        } else {
            tvTips?.setVisibility(GONE)
        }
        init()
    }

    fun lunxunTask() {
        globalScopetask = GlobalScope.launch {
            // The Job is kept so stop() can cancel this loop; the outer launch is held, and
            // cancelling it also cancels this async child.
            async {
                while (true) {
                    // Each tick switches to Main because setContent writes TextViews; delay
                    // suspends there without blocking the main thread.
                    withContext(Dispatchers.Main) {
                        // stop() cancels the job, but cancellation only takes effect at the next
                        // suspension point (delay). The decrement and setContent below still run
                        // once, and setContent turns the resulting -1 back into 0 and shows 00.
                        if (remainSec == 0L) {
                            //任务结束
                            stop()
                            timerEnd?.onPaymentCancel()
                            if (globalScopetask != null) {
                                globalScopetask?.cancel()
                                globalScopetask = null
                            }
                        }
                        // Example: 3 becomes 2, and the listener receives "2" together with the
                        // current job and running flag.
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
    fun setContent(remainSec: Long) {
        try {
            // This is the same test as remainSec <= 0, done through BigDecimal.
            if (remainSec.toString().toBigDecimal() <= BigDecimal.ZERO) {
                tvHourse?.text = "00"
                tvMinute?.text = "00"
                tvSecond?.text = "00"
                this.remainSec = 0
            } else {
                // A null result is handled like zero: all three fields show "00".
                val remainDate = RemainDateUtils.toRemainDate(remainSec)
                if (remainDate != null) {
                    tvHourse?.text = getTimeString(remainDate.hour.getStringNotNull("00"))
                    tvMinute?.text = getTimeString(remainDate.minute.getStringNotNull("00"))
                    tvSecond?.text = getTimeString(remainDate.second.getStringNotNull("00"))
                } else {
                    tvHourse?.text = "00"
                    tvMinute?.text = "00"
                    tvSecond?.text = "00"
                    this.remainSec = 0
                }
            }
        } catch (e: Exception) {
            tvHourse?.text = "00"
            tvMinute?.text = "00"
            tvSecond?.text = "00"
            this.remainSec = 0
        }
        // This runs after every draw, including resets, with the texts that are now shown.
        timerEnd?.onPaymentResult(
            tvHourse?.text.toString(),
            tvMinute?.text.toString(),
            tvSecond?.text.toString()
        )
    }

    fun setRemainTime(remainTime: String) {
        try {
            // "90.7" parses and toLong drops the fraction, giving 90; a non-numeric string throws
            // and falls back to 0.
            this.remainSec = remainTime.toBigDecimal().toLong()
        } catch (e: Exception) {
            this.remainSec = 0
        }
        setContent(this.remainSec)
    }

    fun start() {
        // Cancels any earlier loop first so that two loops never decrement the same counter.
        if (running) {
            stop()
        }
        running = true
        lunxunTask()
    }

    //取消任务
    fun stop() {
        running = false
        if (globalScopetask != null) {
            globalScopetask?.cancel()
            globalScopetask = null
        }
    }
}
