/*
 * Immutable data holder keeping three share-related values as strings, not numbers.
 */
package com.sydefen.core.entitiy

data class Flowsshare(
    val co_share: String,
    val co_share_friendsintegral: String,
    val share_sharing_integral: String
)
