/*
 * Holds one nature name, a popovervisible flag and its list of value strings.
 */
package com.sydefen.core.entitiy

/**
 * value is a read-only List, and data class equality compares its elements in order.
 */
data class GoodsSortNatureBean(
    val nature: String,
    val popovervisible: Boolean,
    val value: List<String>
)
