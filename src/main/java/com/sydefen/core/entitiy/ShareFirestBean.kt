/*
 * Wraps a single ShareBean as the read-only property share.
 */
package com.sydefen.core.entitiy

data class ShareFirestBean(
    val share: ShareBean
)
