/*
 * Click listener that closes the given dialog; with a null dialog, the click does nothing.
 */
package com.sydefen.wedding.account.order.oderstate

import android.view.View
import com.sydefen.core.dialog.BaseDialog

/**
 * 取消退款申请
 */
class ApplyAfterSalesDismissListener(private val dialog: BaseDialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
