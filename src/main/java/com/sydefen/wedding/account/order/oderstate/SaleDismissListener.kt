/*
 * Closes the held dialog on click, doing nothing when the dialog is null.
 */
package com.sydefen.wedding.account.order.oderstate

import android.view.View
import com.sydefen.core.dialog.BaseDialog

class SaleDismissListener(private val dialog : BaseDialog?) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
