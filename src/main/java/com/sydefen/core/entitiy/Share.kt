/*
 * Groups share settings and integral amounts, all stored as Strings, so arithmetic needs parsing
 * first.
 */
package com.sydefen.core.entitiy

data class Share(
    val co_share: String,
    val co_share_friendsintegral: String,
    val co_share_sharing: String,
    val co_share_sharing_integral: String,
    val share_sharing_integral: String,
    val share_yes_integral: String
)
