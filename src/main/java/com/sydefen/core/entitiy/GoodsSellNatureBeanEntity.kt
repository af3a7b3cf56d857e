/*
 * Immutable record of one goods entry's image, title, volume, money, price and store.
 */
package com.sydefen.core.entitiy

/**
 * All six properties are non-null String, and the generated equals and copy cover every one.
 */
data class GoodsSellNatureBeanEntity(
        val img: String,
        val money: String,
        val price: String,
        val store: String,
        val title: String,
        val volume: String
)
