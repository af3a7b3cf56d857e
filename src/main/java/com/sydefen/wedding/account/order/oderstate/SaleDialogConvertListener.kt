/*
 * Fills a dialog layout as it is built: the given text goes into tvContent, and tvOk closes the
 * dialog through SaleDismissListener. Either view may be absent, in which case it is skipped.
 */
package com.sydefen.wedding.account.order.oderstate

import android.widget.TextView
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.hongsiapp.R

class SaleDialogConvertListener(private val text : String) : ViewConvertListener() {
    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
        val tvContent = holder?.getView<TextView>(R.id.tvContent)
        tvContent?.text = text
        val tvOk = holder?.getView<TextView>(R.id.tvOk)
        tvOk?.setOnClickListener(SaleDismissListener(dialog))
    }
}
