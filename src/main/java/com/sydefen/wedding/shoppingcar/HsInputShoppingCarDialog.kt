/*
 * A centred dialog for typing a purchase count. The field starts with currentNumber and cancel
 * just closes. Confirm passes the trimmed text through the same PointNumberListener callback that
 * the points popup uses.
 */
package com.sydefen.wedding.shoppingcar

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.shop.callback.PointNumberListener
import com.lxj.xpopup.core.CenterPopupView
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R

/**
 * 输入购买数量: the count starts at currentNumber; confirming a non-empty count hands it to the
 * listener and closes the dialog, cancelling just closes it.
 */
class HsInputShoppingCarDialog @JvmOverloads constructor(
    context: Context,
    private val listener: PointNumberListener,
    private val currentNumber: String = ""
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_input_shopping_car

    override fun onCreate() {
        super.onCreate()
        val etNumber = findViewById<EditText>(R.id.etNumber)
        etNumber.setText(currentNumber)
        // Puts the cursor after the prefilled text; with the default empty currentNumber this is
        // position 0.
        etNumber.setSelection(currentNumber.length)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val count = etNumber.text.toString().trim()
            // Only emptiness is checked here: the text is passed on unparsed, and no numeric range
            // is enforced.
            if (count.isEmpty()) {
                ToastUtils.show("请输入购买数量")
            } else {
                listener.getPointNumberCount(count)
                dismiss()
            }
        }
    }
}
