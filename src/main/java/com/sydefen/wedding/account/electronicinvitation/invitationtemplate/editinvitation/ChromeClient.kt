/*
 * Chrome client for AgentWeb whose title callback only passes through to the default handling.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.webkit.WebView
import com.just.agentweb.WebChromeClient

internal class ChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
