/*
 * Immutable search entry pairing integer id and statistics values with a title.
 */
package com.sydefen.core.entitiy

data class SearchInfo(
    val id: Int,
    val statistics: Int,
    val title: String
)
