/*
 * Keeps AgentWeb's default settings but sets the WebView cache mode to LOAD_NO_CACHE, so pages
 * load without the cache. Binding to an AgentWeb instance does nothing.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

/**
 * Agent web settings.
 *
 * @constructor Create empty Agent web settings.
 */
internal class AgentWebSettings : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
    }

    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        val settings = super.toSetting(webView)
        settings.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        return settings
    }
}
