/*
 * Applies the base AgentWeb WebView settings, then switches off the WebView cache so each load
 * goes to the network instead of the cache.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

// Agent web settings that turn off the WebView cache.
class CacheAgentWebSettings internal constructor() : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        return super.toSetting(webView).apply {
            // This runs after the base setup, so this cache mode replaces whatever the base chose.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    /**
     * Left empty, so the AgentWeb instance is not kept.
     */
    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
    }
}
