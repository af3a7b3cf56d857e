/*
 * Immutable pair of a title and an id, both non-null strings.
 */
package com.sydefen.core.entitiy

data class CoNewCoupon(
    val co_title: String,
    val id: String
)
