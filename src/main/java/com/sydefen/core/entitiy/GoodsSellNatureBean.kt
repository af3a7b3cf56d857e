/*
 * Immutable record of money, price and store, all three kept as String.
 */
package com.sydefen.core.entitiy

/**
 * Data class equality compares all three fields as text.
 */
data class GoodsSellNatureBean(
    val money: String,
    val price: String,
    val store: String
)
