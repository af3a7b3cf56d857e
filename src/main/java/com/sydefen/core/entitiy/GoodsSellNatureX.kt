/*
 * Has the same six String field names as GoodsSellNatureBeaner, yet instances of the two types
 * never compare equal.
 */
package com.sydefen.core.entitiy

data class GoodsSellNatureX(
    val img: String,
    val money: String,
    val price: String,
    val store: String,
    val title: String,
    val volume: String
)
