/*
 * A bottom popup where the user types how many points to spend on an order. onCreate fills the tip
 * line and the input from the constructor values. Confirm checks the typed count against the
 * smaller of the order cap and the user's total before passing it to the listener. Cancel closes
 * without calling the listener.
 */
package com.sydefen.wedding.pointsmall.pointexchange

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.shop.callback.PointNumberListener
import com.lxj.xpopup.core.BottomPopupView
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import java.math.BigDecimal

/**
 * 选择使用的积分: shows the user's points, the most the order can take and how many points make
 * one yuan; confirming hands the entered count (empty for none) to the listener and closes.
 */
class HsPointExchangeBuyScreenPopup(
    context: Context,
    private val listener: PointNumberListener,
    private val integralProportion: String,
    private val totalIntegral: String,
    private val goodsMaxIntegral: String,
    private val pointNumber: String
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.hs_point_exchange_buy

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvPointTips).text =
            "共${totalIntegral}积分，本单最多可用${goodsMaxIntegral}积分，${integralProportion}积分抵1元"
        val etPointNumber = findViewById<EditText>(R.id.etPointNumber)
        etPointNumber.setText(pointNumber)
        // Puts the cursor after the prefilled count, so typing continues it.
        etPointNumber.setSelection(pointNumber.length)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val count = etPointNumber.text.toString().trim()
            // The limit is the smaller of the two values: with goodsMaxIntegral 300 and
            // totalIntegral 200, entering 250 shows the toast and keeps the popup open. A blank
            // entry skips the check and is passed on as an empty string.
            if (count.isNotEmpty() && BigDecimal(count) > BigDecimal(goodsMaxIntegral).min(BigDecimal(totalIntegral))) {
                ToastUtils.show("本单最多可用${goodsMaxIntegral}积分")
            } else {
                listener.getPointNumberCount(count)
                dismiss()
            }
        }
    }
}
