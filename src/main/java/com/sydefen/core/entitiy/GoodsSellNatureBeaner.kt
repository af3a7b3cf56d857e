/*
 * Holds the same six String fields as GoodsSellNatureBeanEntity, under a separate type.
 */
package com.sydefen.core.entitiy

data class GoodsSellNatureBeaner(
    val img: String,
    val money: String,
    val price: String,
    val store: String,
    val title: String,
    val volume: String
)
