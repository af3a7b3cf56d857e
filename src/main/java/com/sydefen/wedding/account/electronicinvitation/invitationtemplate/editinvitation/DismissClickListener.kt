package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.view.View
import com.sydefen.core.dialog.BaseDialog

/**
 * Dismiss click listener.
 *
 * @property dialog the dialog to dismiss.
 */
internal class DismissClickListener(private val dialog: BaseDialog?) : View.OnClickListener {
    /**
     * A null dialog makes the click a no-op.
     */
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
