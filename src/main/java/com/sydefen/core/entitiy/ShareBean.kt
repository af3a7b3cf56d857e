/*
 * Holds six read-only String fields; data-class equality, hashing and copy cover all six.
 */
package com.sydefen.core.entitiy

data class ShareBean(
    val co_share: String,
    val co_share_friendsintegral: String,
    val co_share_sharing: String,
    val co_share_sharing_integral: String,
    val share_sharing_integral: String,
    val share_yes_integral: String
)
