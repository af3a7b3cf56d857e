/*
 * Dismisses the confirmation dialog when cancel is tapped; if the dialog is null, the click does
 * nothing.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.view.View
import com.sydefen.core.dialog.BaseDialog

// Closes the dialog without deleting anything.
internal class CancelClickListener(private val dialog: BaseDialog?) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
