package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.webkit.ValueCallback

// Callback that ignores the received value.
internal object EmptyStringCallbackFallback : ValueCallback<String> {
    /**
     * Discards the value; use where the script result is never read.
     */
    override fun onReceiveValue(value: String) {}
}
