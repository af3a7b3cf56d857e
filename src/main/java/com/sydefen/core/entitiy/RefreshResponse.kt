/*
 * Mutable holder of two strings and webViewScrolly, defaulting to zero.
 */
package com.sydefen.core.entitiy

data class RefreshResponse(
    var refreshId: String,
    var refrePage: String,
    var webViewScrolly: Int = 0
)
