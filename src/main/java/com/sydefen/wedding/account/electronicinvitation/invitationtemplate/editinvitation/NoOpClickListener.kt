package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.view.View

/**
 * No op click listener.
 */
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Set on the video back button so tapping it does nothing.
     */
    override fun onClick(v: View?) {
        // 什么都不做
    }
}
