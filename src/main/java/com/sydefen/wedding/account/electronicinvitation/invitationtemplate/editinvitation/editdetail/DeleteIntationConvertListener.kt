/*
 * Binds the delete-page confirmation dialog by setting the message and button texts, then wiring
 * confirm to DeleteConfirmClickListener and cancel to CancelClickListener. The fragment, ids,
 * position and adapter are held here for DeleteConfirmClickListener, which passes them to the
 * fragment view model's deleteInvitation before dismissing the dialog.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.widget.TextView
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter

// Fills in the dialog that asks before a page is deleted.
class DeleteIntationConvertListener internal constructor(internal val fragment: HsEditInvitationDetailTemplateFragment,internal val id : String,internal val pageId:String,internal val position:Int,internal val adapter: HsEditInvitationDetailMAdapter?) : ViewConvertListener() {


    override fun convertView(holder: DialogViewHolder?, baseDialog: BaseDialog?) {
        holder?.getView<TextView>(R.id.tvContent)?.run { text= "你确定要删除此页面吗?" }
        holder?.getView<TextView>(R.id.tvOk)?.run { text= UIString.getString(R.string.hs_order_ensure) }
        holder?.getView<TextView>(R.id.tvCancel)?.run { text= UIString.getString(R.string.hs_cancel) }

        // Passes this listener itself so the confirm click can read the page data held here.
        holder?.setOnClickListener(R.id.tvOk, DeleteConfirmClickListener(this,baseDialog))


        holder?.setOnClickListener(R.id.tvCancel, CancelClickListener(baseDialog))


    }
}
