package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.view.View
import com.sydefen.core.dialog.BaseDialog

// Deletes the page through the fragment's view model, then closes the dialog.
internal class DeleteConfirmClickListener(private val listener : DeleteIntationConvertListener,private val dialog: BaseDialog?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Deletion is requested before dismissing, so it still runs when the dialog is null.
        listener.fragment.viewModel.deleteInvitation(listener.id,listener.pageId,listener.position,listener.adapter)
        dialog?.dismiss()
    }
}
