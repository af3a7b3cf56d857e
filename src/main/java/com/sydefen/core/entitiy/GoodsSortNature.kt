/*
 * Immutable record of a nature string, a Boolean flag and string values.
 */
package com.sydefen.core.entitiy

data class GoodsSortNature(
    val nature: String,
    val popovervisible: Boolean,
    val value: List<String>
)
